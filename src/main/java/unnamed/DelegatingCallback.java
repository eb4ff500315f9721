/*
 * Adapts a Delegate to PayloadHandler: each dispatch passes its payload and int unchanged to
 * target.
 */
package unnamed;

public final class DelegatingCallback implements PayloadHandler {
    public final Delegate target;

    public DelegatingCallback(Delegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void dispatch(Payload payload, int n) {
        this.target.dispatch(payload, n);
    }
}
