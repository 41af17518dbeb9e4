package f.i;

import f.k.a.l;

public abstract class b_2<B extends f_2.a, E extends B> implements f_2.b_2<E> {
    public final f_2.b_2<?> f_4;
    public final l<f_2.a, E> e;

    public final E a(f_2.a element) {
        f.k.b.f_2.e(element, "element");
        return (E) this.e.c(element);
    }

    public b_2(f_2.b_2<B> baseKey, l<? super f_2.a, ? extends E> safeCast) {
        f.k.b.f_2.e(baseKey, "baseKey");
        f.k.b.f_2.e(safeCast, "safeCast");
        this.e = (l<f_2.a, E>) (l) safeCast;
        // Every b_2 stores an already unwrapped base, so one step is enough and f_4 is never a
        // b_2.
        if (baseKey instanceof b_2) {
            baseKey = ((b_2) baseKey).f_4;
        }

        this.f_4 = baseKey;
    }
}
