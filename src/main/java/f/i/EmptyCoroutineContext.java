/*
 * Acts as the identity context. AbstractCoroutineContextElement.plus, CombinedContext.minusKey and
 * PlusOperation recognise it by reference.
 */
package f.i;

import f.k.a.Function2;

import java.io.Serializable;

/**
 * Empty context: get finds nothing, fold returns initial unchanged, and minusKey returns this
 * singleton, so callers can test for it with == EmptyCoroutineContext.INSTANCE.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * The instance that every == test in these classes compares against. Another instance of this
     * class wouldn't be recognised as empty.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        f.k.b.Intrinsics.checkParameterIsNotNull(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        // equals isn't overridden, so equality is identity and a constant hash stays consistent
        // with it.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

}
