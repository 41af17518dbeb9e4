package f.i;

import f.k.a.p;

import java.io.Serializable;

/**
 * Empty context: get finds nothing, fold returns initial unchanged, and minusKey returns this
 * singleton, so callers can test for it with == h.e.
 */
public final class h implements f_2, Serializable {
    public static final h e = new h();

    @Override
    public <E extends f_2.a> E get(f_2.b_2<E> key) {
        f.k.b.f_2.e(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, p<? super R, ? super f_2.a, ? extends R> operation) {
        f.k.b.f_2.e(operation, "operation");
        return initial;
    }

    @Override
    public f_2 minusKey(f_2.b_2<?> key) {
        f.k.b.f_2.e(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

}
