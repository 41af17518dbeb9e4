/*
 * Builds a context as a left-leaning chain in which each node adds one element to the context on
 * its left. get searches from the newest element leftwards, fold visits from the oldest, and
 * minusKey rebuilds only the nodes to the right of the element it removes.
 */
package f.i;

import f.k.a.Function2;

/**
 * A left context with one more element; PlusOperation builds these so that no key appears twice.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;

    private final CoroutineContext.Element element;

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
        CombinedContext current = this;
        // Loops instead of recursing so that a long chain doesn't grow the stack. The first left
        // side that isn't a CombinedContext ends the loop and answers the lookup itself.
        while (true) {
            E found = current.element.get(key);
            if (found != null) return found;
            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) return next.get(key);
            current = (CombinedContext) next;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        f.k.b.Intrinsics.checkParameterIsNotNull(operation, "operation");
        // The left side first, so elements are visited in the order they were added.
        return (R) operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        // Returning this when nothing was removed keeps the same identity, which PlusOperation and
        // other callers test with ==.
        if (newLeft == left) return this;
        // A node whose left became empty collapses to its bare element; removing key A from
        // CombinedContext(A, B) returns B alone.
        if (newLeft == EmptyCoroutineContext.INSTANCE) return element;
        return new CombinedContext(newLeft, element);
    }

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        f.k.b.Intrinsics.checkParameterIsNotNull(left, "left");
        f.k.b.Intrinsics.checkParameterIsNotNull(element, "element");
        this.left = left;
        this.element = element;
    }
}
