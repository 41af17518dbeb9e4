package f.i;

import f.k.a.p;

/**
 * A context: a set of elements, each found by its key. h is the empty one, an a is a context of
 * itself alone, and c_2 adds one element to a left context.
 */
public interface f_2 {
    <E extends a> E get(b_2<E> key);

    <R> R fold(R initial, p<? super R, ? super a, ? extends R> operation);

    f_2 minusKey(b_2<?> key);

    interface a extends f_2 {
        b_2<?> getKey();

        /**
         * The defaults of an element, as a context holding only itself.
         */
        final class a_2 {
            public static <R> R a(a element, R initial, p<? super R, ? super a, ? extends R> operation) {
                f.k.b.f_2.e(operation, "operation");
                return (R) operation.b(initial, element);
            }

            public static <E extends a> E b(a element, b_2<E> key) {
                f.k.b.f_2.e(key, "key");
                return f.k.b.f_2.a(element.getKey(), key) ? (E) element : null;
            }

            public static f_2 c(a element, b_2<?> key) {
                f.k.b.f_2.e(key, "key");
                return f.k.b.f_2.a(element.getKey(), key) ? h.e : element;
            }
        }
    }

    interface b_2<E extends a> {
    }
}
