/*
 * A single erased invoke; AbstractCoroutineContextKey keeps its safeCast as one of these.
 */
package f.k.a;

/**
 * A function of one argument, in the erased form its implementations override.
 */
public interface Function1<P1, R> {
    Object invoke(Object p1);
}
