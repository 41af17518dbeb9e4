/*
 * Checks that Pair compares, hashes and prints by its two parts, including a null first part, and
 * that Result.exceptionOrNull returns the throwable of a Failure and null for any other value.
 */
package f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PairFailureTest {
    @Test
    public void pairsCompareByParts() {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        // A null first part still compares equal and hashes the same, and prints as "null".
        assertEquals(new Pair<>(null, 1), new Pair<>(null, 1));
        assertEquals(new Pair<>(null, 1).hashCode(), new Pair<>(null, 1).hashCode());
        assertEquals("(null, 1)", new Pair<>(null, 1).toString());
        assertNotEquals(new Pair<>(null, 1), new Pair<>("a", 1));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
    }

    @Test
    public void failureGivesItsThrowable() {
        Throwable t = new IllegalStateException();
        assertSame(t, Result.exceptionOrNull(new Result.Failure(t)));
        // A value that is not a Failure gives null.
        assertNull(Result.exceptionOrNull("value"));
    }
}
