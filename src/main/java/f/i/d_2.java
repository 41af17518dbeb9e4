package f.i;

public interface d_2<T> {
    /**
     * Receives the result as a plain Object; getContext supplies the f_2 it runs in.
     */
    void c(Object result);

    f_2 getContext();
}
