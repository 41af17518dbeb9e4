/*
 * Lets a failure travel as a plain Object by wrapping its Throwable in Failure. exceptionOrNull
 * unwraps it again and returns null for any value that isn't a Failure.
 */
package f;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    /**
     * Returns the throwable only for a Failure wrapper; any other value, including null, gives null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && f.k.b.Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            // Hashes only exception, which is set once in the constructor.
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }

        public Failure(Throwable exception) {
            // A null exception is rejected here, which is why hashCode can call
            // exception.hashCode() without a null check.
            f.k.b.Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }
    }
}
