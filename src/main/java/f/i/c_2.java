package f.i;

import f.k.a.p;

/**
 * A left context with one more element; g_2 builds these so that no key appears twice.
 */
public final class c_2 implements f_2 {
    private final f_2 e;

    private final f_2.a f_4;

    @Override
    public <E extends f_2.a> E get(f_2.b_2<E> key) {
        f.k.b.f_2.e(key, "key");
        c_2 current = this;
        while (true) {
            E found = current.f_4.get(key);
            if (found != null) return found;
            f_2 next = current.e;
            if (!(next instanceof c_2)) return next.get(key);
            current = (c_2) next;
        }
    }

    @Override
    public <R> R fold(R initial, p<? super R, ? super f_2.a, ? extends R> operation) {
        f.k.b.f_2.e(operation, "operation");
        // The left side first, so elements are visited in the order they were added.
        return (R) operation.b(e.fold(initial, operation), f_4);
    }

    @Override
    public f_2 minusKey(f_2.b_2<?> key) {
        f.k.b.f_2.e(key, "key");
        if (f_4.get(key) != null) return e;
        f_2 left = e.minusKey(key);
        if (left == e) return this;
        if (left == h.e) return f_4;
        return new c_2(left, f_4);
    }

    public c_2(f_2 left, f_2.a element) {
        f.k.b.f_2.e(left, "left");
        f.k.b.f_2.e(element, "element");
        this.e = left;
        this.f_4 = element;
    }
}
