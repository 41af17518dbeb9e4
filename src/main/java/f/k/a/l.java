package f.k.a;

/**
 * A function of one argument, in the erased form its implementations override.
 */
public interface l<P1, R> {
    Object c(Object p1);
}
