package f.i;

import f.k.a.p;

public final class g_2 extends f.k.b.g_2 implements p<f_2, f_2.a, f_2> {
    public static final g_2 e = new g_2();

    // Combines acc with element, keeping an e_2 element outermost
    @Override
    public Object b(Object first, Object second) {
        f_2 acc = (f_2) first;
        f_2.a element = (f_2.a) second;
        f_2 result = element;
        f.k.b.f_2.e(acc, "acc");
        f.k.b.f_2.e(result, "element");
        // Removing the element's key first makes a new element replace any old one with the same
        // key.
        f_2 remaining = acc.minusKey(element.getKey());
        h empty = h.e;
        // If nothing remains, the result is the element alone.
        if (remaining != empty) {
            int specialId = e_2.b;
            e_2.a specialKey = e_2.a.e;
            e_2 specialElement = remaining.get(specialKey);
            if (specialElement == null) {
                result = new c_2(remaining, element);
            } else {
                f_2 rest = remaining.minusKey(specialKey);
                // With acc [X, S] and element Y the result is c_2(c_2(X, Y), S); with acc [S]
                // alone it is c_2(Y, S).
                if (rest == empty) {
                    result = new c_2(result, specialElement);
                } else {
                    result = new c_2(new c_2(rest, element), specialElement);
                }
            }
        }
        return result;
    }

    public g_2() {
        super(2);
    }
}
