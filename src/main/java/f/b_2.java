package f;

import java.io.Serializable;

/**
 * Immutable two-value holder. equals compares both components with f.k.b.f_2.a.
 */
public final class b_2<A, B> implements Serializable {
    public final A e;

    public final B f_4;

    public b_2(A first, B second) {
        this.e = first;
        this.f_4 = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof b_2)) return false;

        b_2<?, ?> pair = (b_2<?, ?>) other;

        if (!f.k.b.f_2.a(e, pair.e)) return false;
        if (!f.k.b.f_2.a(f_4, pair.f_4)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null component counts as 0: component hashes 1 and 2 give 31*1+2 = 33.
        int result = (e != null ? e.hashCode() : 0);
        result = 31 * result + (f_4 != null ? f_4.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f_4 + ')';
    }
}
