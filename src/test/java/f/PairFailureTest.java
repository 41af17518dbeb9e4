package f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PairFailureTest {
    @Test
    public void pairsCompareByParts() {
        assertEquals(new b_2<>("a", 1), new b_2<>("a", 1));
        assertEquals(new b_2<>("a", 1).hashCode(), new b_2<>("a", 1).hashCode());
        assertEquals(new b_2<>(null, 1), new b_2<>(null, 1));
        assertEquals(new b_2<>(null, 1).hashCode(), new b_2<>(null, 1).hashCode());
        assertEquals("(null, 1)", new b_2<>(null, 1).toString());
        assertNotEquals(new b_2<>(null, 1), new b_2<>("a", 1));
        assertNotEquals(new b_2<>("a", 1), new b_2<>("a", 2));
    }

    @Test
    public void failureGivesItsThrowable() {
        Throwable t = new IllegalStateException();
        assertSame(t, c_2.a(new c_2.a(t)));
        assertNull(c_2.a("value"));
    }
}
