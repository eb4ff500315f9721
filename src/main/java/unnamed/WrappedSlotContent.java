/*
 * Adapts a two-argument callback to HintEvaluator. apply passes the context and value straight to
 * the inner callback and returns its result.
 */
package unnamed;

public final class WrappedSlotContent implements HintEvaluator {
    public final BiCallback inner;
    public final SuspendFunction1 wrapper;
    
    public WrappedSlotContent(final BiCallback inner, final SuspendFunction1 wrapper) {
        this.inner = inner;
        this.wrapper = wrapper;
    }
    
    @Override
    public final Object apply(final HintContext context, final Object value) {
        return this.inner.invoke(context, value);
    }
}
