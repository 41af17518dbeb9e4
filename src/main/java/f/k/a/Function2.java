/*
 * The two-argument invoke that every fold over these contexts calls.
 */
package f.k.a;

/**
 * A function of two arguments, in the erased form its implementations override (PlusOperation.invoke).
 */
public interface Function2<P1, P2, R> {
    Object invoke(Object p1, Object p2);
}
