/*
 * Tests the coroutine context types: combining elements with plus, removing them with minusKey,
 * walking them with fold, and looking them up with get and polymorphic keys. order() joins the
 * element names in fold order, so each assertion spells out both which elements a context holds
 * and their order.
 */
package f.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ContextTest {
    /**
     * Test element with a chosen key; toString gives its name, so order() can spell out a context.
     */
    static class E extends AbstractCoroutineContextElement {
        final String name;

        E(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Interceptor element stored under ContinuationInterceptor.Key, used to check that it stays
     * last.
     */
    static class S extends E implements ContinuationInterceptor {
        S() {
            super(ContinuationInterceptor.Key.INSTANCE, "S");
        }
    }

    /**
     * Shares K1 with x, so the polymorphic key can tell the two apart only by type.
     */
    static class Sub extends E {
        Sub() {
            super(K1, "Sub");
        }
    }

    /**
     * Each anonymous key is a distinct object, so the three keys never match one another.
     */
    static final CoroutineContext.Key<E> K1 = new CoroutineContext.Key<E>() {};
    static final CoroutineContext.Key<E> K2 = new CoroutineContext.Key<E>() {};
    static final CoroutineContext.Key<E> K3 = new CoroutineContext.Key<E>() {};
    final E x = new E(K1, "X");
    final E y = new E(K2, "Y");
    final E z = new E(K3, "Z");
    final S s = new S();

    /**
     * Folds from the left, adding each name; for example x.plus(y) gives "XY".
     */
    static String order(CoroutineContext context) {
        return context.fold("", (acc, element) -> acc.toString() + element);
    }

    static CoroutineContext add(CoroutineContext context, CoroutineContext.Element element) {
        return (CoroutineContext) PlusOperation.INSTANCE.invoke(context, element);
    }

    @Test
    public void plusCombinesReplacesAndKeepsInterceptorOutermost() {
        assertSame(x, add(EmptyCoroutineContext.INSTANCE, x));
        CoroutineContext xy = x.plus(y);
        assertSame(x, xy.get(K1));
        assertSame(y, xy.get(K2));
        assertNull(xy.get(K3));
        E x2 = new E(K1, "X2");
        // An element with the same key replaces the old one, leaving only x2.
        assertSame(x2, x.plus(x2));
        // Adding x2 removes X and appends X2 after Y, giving "YX2".
        assertEquals("YX2", order(add(xy, x2)));
        // The interceptor stays last: adding y to X and S gives "XYS", not "XSY".
        assertEquals("XYS", order(add(x.plus(s), y)));
        assertEquals("YS", order(s.plus(y)));
    }

    @Test
    public void minusKeyAndFold() {
        CoroutineContext xyz = add(x.plus(y), z);
        assertEquals("XYZ", order(xyz));
        assertEquals("YZ", order(xyz.minusKey(K1)));
        assertEquals("XY", order(xyz.minusKey(K3)));
        // Removing one of two elements gives the remaining element itself.
        assertSame(z, add(x, z).minusKey(K1));
        // Removing a key the context does not hold gives back the same instance.
        assertSame(xyz, xyz.minusKey(ContinuationInterceptor.Key.INSTANCE));
        assertSame(EmptyCoroutineContext.INSTANCE, z.minusKey(K3));
    }

    @Test
    public void polymorphicKeyCastsAndUnwrapsAndNullsAreNamed() {
        // Sub key based on K1, whose cast gives the element only when it is a Sub.
        AbstractCoroutineContextKey<E, Sub> sub = new AbstractCoroutineContextKey<E, Sub>(K1, e -> e instanceof Sub ? e : null) {};
        Sub element = new Sub();
        assertSame(element, sub.tryCast(element));
        assertNull(sub.tryCast(x));
        // A key built on another polymorphic key keeps that key's base, K1.
        assertSame(K1, new AbstractCoroutineContextKey<Sub, Sub>(sub, e -> e) {}.topmostKey);
        try {
            // A null key is reported as a NullPointerException that names the parameter.
            EmptyCoroutineContext.INSTANCE.get(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: parameter key", e.getMessage());
        }
    }
}
