package f.k.a;

/**
 * A function of two arguments, in the erased form its implementations override (g_2.b).
 */
public interface p<P1, P2, R> {
    Object b(Object p1, Object p2);
}
