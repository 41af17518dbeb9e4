package f.i;

import f.k.a.p;

public abstract class a implements f_2.a {
    private final f_2.b_2<?> key;

    public f_2 plus(f_2 context) {
        f.k.b.f_2.e(context, "context");
        f.k.b.f_2.e(context, "context");
        // Adding h.e returns this unchanged. Otherwise the elements of context are folded onto
        // this with g_2, so incoming elements replace ones that have the same key.
        return context == h.e ? this : context.fold(this, g_2.e);
    }

    @Override
    public f_2 minusKey(f_2.b_2<?> key) {
        return f_2.a.a_2.c(this, key);
    }

    @Override
    public <R> R fold(R initial, p<? super R, ? super f_2.a, ? extends R> operation) {
        return f_2.a.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends f_2.a> E get(f_2.b_2<E> key) {
        return f_2.a.a_2.b(this, key);
    }

    @Override
    public f_2.b_2<?> getKey() {
        return this.key;
    }

    public a(f_2.b_2<?> key) {
        f.k.b.f_2.e(key, "key");
        this.key = key;
    }
}
