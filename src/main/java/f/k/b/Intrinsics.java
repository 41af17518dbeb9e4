/*
 * Provides equality that accepts null and a null check whose NullPointerException names the
 * offending parameter.
 */
package f.k.b;

/**
 * Checks the other classes make on their arguments.
 */
public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals decides, so an asymmetric equals can give
        // different answers depending on argument order.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
