/*
 * Element type found through the single Key.INSTANCE. Key doesn't override equals, so the areEqual
 * check in Element.DefaultImpls.get matches only that exact instance.
 */
package f.i;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int b = begin$b();

    static int begin$b() {
        return 0;
    }

    /**
     * The single instance INSTANCE is the key that PlusOperation looks up to keep a
     * ContinuationInterceptor element outermost.
     */
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }
}
