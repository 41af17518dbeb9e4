/*
 * Base for a context element that is also a one-element context of its own. It keeps its key and
 * passes get, fold and minusKey to CoroutineContext.Element.DefaultImpls, which compare keys with
 * Intrinsics.areEqual.
 */
package f.i;

import f.k.a.Function2;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public CoroutineContext plus(CoroutineContext context) {
        f.k.b.Intrinsics.checkParameterIsNotNull(context, "context");
        f.k.b.Intrinsics.checkParameterIsNotNull(context, "context");
        // Adding EmptyCoroutineContext.INSTANCE returns this unchanged. Otherwise the elements of
        // context are folded onto this with PlusOperation, so incoming elements replace ones that
        // have the same key.
        return context == EmptyCoroutineContext.INSTANCE ? this : context.fold(this, PlusOperation.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing this element's own key yields EmptyCoroutineContext.INSTANCE, and any other key
        // returns this unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        // A null key is rejected, because every lookup and removal compares against it.
        f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
        this.key = key;
    }
}
