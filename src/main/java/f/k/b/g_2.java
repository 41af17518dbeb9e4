package f.k.b;

/**
 * Base of the function objects: e is the number of arguments they take.
 */
public abstract class g_2 {
    private final int e;

    public g_2(int arity) {
        this.e = arity;
    }
}
