/*
 * The folding step that AbstractCoroutineContextElement.plus passes to context.fold. Given the
 * context built so far and the next element, it returns a context holding that element once, in
 * place of any older element with the same key. A ContinuationInterceptor element is always
 * re-added as the newest node, so the leftward search in CombinedContext.get reaches it first.
 */
package f.i;

import f.k.a.Function2;

public final class PlusOperation extends f.k.b.Lambda implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /**
     * Holds no state, so one shared instance serves every fold.
     */
    public static final PlusOperation INSTANCE = new PlusOperation();

    // Combines acc with element, keeping a ContinuationInterceptor element outermost
    @Override
    public Object invoke(Object first, Object second) {
        CoroutineContext acc = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext result = element;
        f.k.b.Intrinsics.checkParameterIsNotNull(acc, "acc");
        f.k.b.Intrinsics.checkParameterIsNotNull(result, "element");
        // Removing the element's key first makes a new element replace any old one with the same
        // key.
        CoroutineContext remaining = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If nothing remains, the result is the element alone.
        if (remaining != empty) {
            ContinuationInterceptor.Key specialKey = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor specialElement = remaining.get(specialKey);
            if (specialElement == null) {
                // With no interceptor, the element becomes the newest node; acc X and element Y
                // give CombinedContext(X, Y).
                result = new CombinedContext(remaining, element);
            } else {
                // Takes the interceptor out so that it can be put back on top, after the new
                // element.
                CoroutineContext rest = remaining.minusKey(specialKey);
                // With acc [X, S] and element Y the result is
                // CombinedContext(CombinedContext(X, Y), S); with acc [S] alone it is
                // CombinedContext(Y, S).
                if (rest == empty) {
                    result = new CombinedContext(result, specialElement);
                } else {
                    result = new CombinedContext(new CombinedContext(rest, element), specialElement);
                }
            }
        }
        return result;
    }

    public PlusOperation() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }
}
