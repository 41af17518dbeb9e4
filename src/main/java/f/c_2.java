package f;

import java.io.Serializable;

public final class c_2<T> implements Serializable {
    /**
     * Returns the throwable only for an a wrapper; any other value, including null, gives null.
     */
    public static final Throwable a(Object value) {
        return value instanceof a ? ((a) value).e : null;
    }

    public static final class a implements Serializable {
        public final Throwable e;

        @Override
        public boolean equals(Object other) {
            return other instanceof a && f.k.b.f_2.a(this.e, ((a) other).e);
        }

        @Override
        public int hashCode() {
            // Hashes only e, which is set once in the constructor.
            return this.e.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.e + ')';
        }

        public a(Throwable exception) {
            f.k.b.f_2.e(exception, "exception");
            this.e = exception;
        }
    }
}
