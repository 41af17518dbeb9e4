/*
 * A key for a subtype of element that records its topmost base key and a safeCast function, which
 * turns a generic element into E or returns null.
 */
package f.i;

import f.k.a.Function1;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> topmostKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public final E tryCast(CoroutineContext.Element element) {
        f.k.b.Intrinsics.checkParameterIsNotNull(element, "element");
        // Returns whatever safeCast yields for element, null included. The cast to E is unchecked.
        return (E) this.safeCast.invoke(element);
    }

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        f.k.b.Intrinsics.checkParameterIsNotNull(baseKey, "baseKey");
        f.k.b.Intrinsics.checkParameterIsNotNull(safeCast, "safeCast");
        // The double cast changes only the declared parameter type so the function can be stored
        // as Function1<Element, E>; the object stays the same.
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Every AbstractCoroutineContextKey stores an already unwrapped base, so one step is
        // enough and topmostKey is never an AbstractCoroutineContextKey.
        if (baseKey instanceof AbstractCoroutineContextKey) {
            baseKey = ((AbstractCoroutineContextKey) baseKey).topmostKey;
        }

        this.topmostKey = baseKey;
    }
}
