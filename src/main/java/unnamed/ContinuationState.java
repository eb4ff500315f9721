/*
 * Holds the saved locals and progress label of a suspended ScrollController.scroll call, and
 * re-enters scroll with itself when resumed.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public float F$0;
    public ScrollTarget L$0;
    public ScrollConsumer L$1;
    public int label;
    public Object result;
    public final ScrollController this$0;

    public ContinuationState(ScrollController $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before scroll is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scroll(null, null, 0.0F, 0.0F, this);
    }
}
