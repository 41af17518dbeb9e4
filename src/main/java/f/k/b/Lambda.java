/*
 * Stores the argument count that subclasses pass in; PlusOperation passes 2.
 */
package f.k.b;

/**
 * Base of the function objects: arity is the number of arguments they take.
 */
public abstract class Lambda {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
