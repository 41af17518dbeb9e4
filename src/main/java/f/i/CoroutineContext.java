/*
 * Defines lookup by key, a fold over all elements and removal by key. Element.DefaultImpls gives a
 * single element these three operations, treating it as a context that holds only itself.
 */
package f.i;

import f.k.a.Function2;

/**
 * A context: a set of elements, each found by its key. EmptyCoroutineContext is the empty one,
 * an Element is a context of itself alone, and CombinedContext adds one element to a left
 * context.
 */
public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Element, CombinedContext and EmptyCoroutineContext all return the same instance when the key
     * is absent and EmptyCoroutineContext.INSTANCE when nothing remains, and callers rely on both
     * through ==.
     */
    CoroutineContext minusKey(Key<?> key);

    interface Element extends CoroutineContext {
        Key<?> getKey();

        /**
         * The defaults of an element, as a context holding only itself.
         */
        final class DefaultImpls {
            public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                f.k.b.Intrinsics.checkParameterIsNotNull(operation, "operation");
                // A lone element folds in a single step, operation(initial, element).
                return (R) operation.invoke(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
                return f.k.b.Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                f.k.b.Intrinsics.checkParameterIsNotNull(key, "key");
                return f.k.b.Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    /**
     * A marker interface with no methods. Keys are matched with equals, so a key class that
     * doesn't override it, such as ContinuationInterceptor.Key, matches only by identity.
     */
    interface Key<E extends Element> {
    }
}
