/*
 * Declares the resume callback. Nothing restricts result, so a Result.Failure or any other Object
 * can be passed.
 */
package f.i;

public interface Continuation<T> {
    /**
     * Receives the result as a plain Object; getContext supplies the CoroutineContext it runs in.
     */
    void resumeWith(Object result);

    CoroutineContext getContext();
}
