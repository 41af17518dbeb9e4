package f.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ContextTest {
    static class E extends a {
        final String name;

        E(f_2.b_2<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static class S extends E implements e_2 {
        S() {
            super(e_2.a.e, "S");
        }
    }

    static class Sub extends E {
        Sub() {
            super(K1, "Sub");
        }
    }

    static final f_2.b_2<E> K1 = new f_2.b_2<E>() {};
    static final f_2.b_2<E> K2 = new f_2.b_2<E>() {};
    static final f_2.b_2<E> K3 = new f_2.b_2<E>() {};
    final E x = new E(K1, "X");
    final E y = new E(K2, "Y");
    final E z = new E(K3, "Z");
    final S s = new S();

    static String order(f_2 context) {
        return context.fold("", (acc, element) -> acc.toString() + element);
    }

    static f_2 add(f_2 context, f_2.a element) {
        return (f_2) g_2.e.b(context, element);
    }

    @Test
    public void plusCombinesReplacesAndKeepsInterceptorOutermost() {
        assertSame(x, add(h.e, x));
        f_2 xy = x.plus(y);
        assertSame(x, xy.get(K1));
        assertSame(y, xy.get(K2));
        assertNull(xy.get(K3));
        E x2 = new E(K1, "X2");
        assertSame(x2, x.plus(x2));
        assertEquals("YX2", order(add(xy, x2)));
        assertEquals("XYS", order(add(x.plus(s), y)));
        assertEquals("YS", order(s.plus(y)));
    }

    @Test
    public void minusKeyAndFold() {
        f_2 xyz = add(x.plus(y), z);
        assertEquals("XYZ", order(xyz));
        assertEquals("YZ", order(xyz.minusKey(K1)));
        assertEquals("XY", order(xyz.minusKey(K3)));
        assertSame(z, add(x, z).minusKey(K1));
        assertSame(xyz, xyz.minusKey(e_2.a.e));
        assertSame(h.e, z.minusKey(K3));
    }

    @Test
    public void polymorphicKeyCastsAndUnwrapsAndNullsAreNamed() {
        b_2<E, Sub> sub = new b_2<E, Sub>(K1, e -> e instanceof Sub ? e : null) {};
        Sub element = new Sub();
        assertSame(element, sub.a(element));
        assertNull(sub.a(x));
        assertSame(K1, new b_2<Sub, Sub>(sub, e -> e) {}.f_4);
        try {
            h.e.get(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: parameter key", e.getMessage());
        }
    }
}
