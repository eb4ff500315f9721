package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A transition's frame loop (ContinuationDispatch kind 18 launches it: Transition.animateTo's effect): while the
 * coroutine is active, each frame of the context's clock moves the transition to the frame's play time
 * (TwoModeLambda mode 1, scaled by the context's DurationScale, 1 without one). Cancelling the launch ends it.
 */
public final class xv2 implements kotlin.jvm.functions.Function2 {
    public final na3 transition;

    public xv2(na3 transition, Continuation completion) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FrameLoop(this.transition, (Continuation) completion).next();
    }

    /** The loop's continuation: resumed after each frame, it waits for the next one while active. */
    private static final class FrameLoop implements Continuation<Object> {
        private final Continuation completion;
        private final TwoModeLambda onFrame;

        FrameLoop(na3 transition, Continuation completion) {
            this.completion = completion;
            float scale = completion.getContext().fold(1.0f, (s, element) -> element instanceof DurationScale ? ((DurationScale) element).getScale() : s);
            this.onFrame = new TwoModeLambda(transition, scale);
        }

        @Override
        public CoroutineContext getContext() {
            return this.completion.getContext();
        }

        Object next() {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (kotlinx.coroutines.JobKt.isActive(getContext())) {
                if (FrameClocks.frameClock(getContext()).withFrameNanos(this.onFrame, this) == suspended) {
                    return suspended;
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                kotlin.ResultKt.throwOnFailure(result);
                outcome = next();
            } catch (Throwable failure) {
                this.completion.resumeWith(kotlin.ResultKt.createFailure(failure));
                return;
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                this.completion.resumeWith(outcome);
            }
        }
    }
}
