/*
 * Bundles two values, either of which may be null and each of its own type. The pair can be
 * serialized only when both components are serializable.
 */
package f;

import java.io.Serializable;

/**
 * Immutable two-value holder. equals compares both components with f.k.b.Intrinsics.areEqual.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;

    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof ignores type arguments, so a Pair<String, String> equals a Pair<Object,
        // Object> whose components are equal.
        if (!(other instanceof Pair)) return false;

        Pair<?, ?> pair = (Pair<?, ?>) other;

        if (!f.k.b.Intrinsics.areEqual(first, pair.first)) return false;
        if (!f.k.b.Intrinsics.areEqual(second, pair.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null component counts as 0: component hashes 1 and 2 give 31*1+2 = 33.
        int result = (first != null ? first.hashCode() : 0);
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null component prints as null, so a pair of 1 and null renders as (1, null).
        return "(" + first + ", " + second + ')';
    }
}
