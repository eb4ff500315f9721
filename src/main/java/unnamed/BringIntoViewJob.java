package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The responder's half of a bring-into-view request (LaunchContinuation kind 0 launches it beside the
 * parent's half, SuspendStep kind 3): the node's viewport (its gesture state, a ViewportNode) takes a
 * request for the child's bounds in the node's coordinates (PointerInputNode.resolveSelection) and the
 * job waits until the viewport has shown them (RunnableTask kind 3 resumes it). A node with no viewport
 * has nothing to scroll: the job ends at once. GUESS (LaunchedEffectJob kind 2 in the file; no body stood).
 */
public final class BringIntoViewJob extends SuspendLambdaBase implements BinaryFunction {
    public final PointerInputNode node;
    public final Event2 child;
    public final TaggedAction bounds;
    public int label;

    public BringIntoViewJob(PointerInputNode node, Event2 child, TaggedAction bounds, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.child = child;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BringIntoViewJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BringIntoViewJob(node, child, bounds, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (!(node.gestureState instanceof ViewportNode)) {
                return Unit.INSTANCE;
            }
            Producer localRect = new Producer() {
                @Override
                public Object run() {
                    return PointerInputNode.resolveSelection(node, child, bounds);
                }
            };
            // The request resumes this job through a plain step that hands its result on.
            ContinuationImpl wait = new ContinuationImpl(this) {
                @Override
                public Object resume(Object r) {
                    return r;
                }
            };
            Object outcome = ((ViewportNode) node.gestureState).requests.execute(localRect, wait);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
