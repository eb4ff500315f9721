package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One frame of ZeroAnimator.animateToZero (kind 4): moves the animator's value along its spec
 * towards 0 for the time since the last frame (divided by the duration scale; a scale of 0 jumps
 * to the spec's end), keeps the velocity for the next frame and hands the change to onDelta.
 */
public final class ZeroStep implements Function1<Long, Unit> {
    public final ZeroAnimator animator;
    public final float scale;
    public final qn0 onDelta;
    public final byte kind;

    public ZeroStep(ZeroAnimator animator, float scale, qn0 onDelta, byte kind) {
        this.animator = animator;
        this.scale = scale;
        this.onDelta = onDelta;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long frameTime) {
        ZeroAnimator animator = this.animator;
        long now = frameTime;
        // The first frame of a run starts the clock.
        if (animator.getAnimationStartTime() == Long.MIN_VALUE) {
            animator.setAnimationStartTime(now);
        }
        rf3 spec = animator.getScope();
        va current = new va(animator.getValue());
        va velocity = animator.getCurrentState();
        long playTime;
        if (scale == 0.0f) {
            playTime = spec.c(current, ZeroAnimator.zeroState, velocity);
        } else {
            playTime = Math.round((double) ((float) (now - animator.getAnimationStartTime()) / scale));
        }
        float next = ((AnimVector) spec.l(playTime, current, ZeroAnimator.zeroState, velocity)).get(0);
        animator.setCurrentState(new va(((AnimVector) spec.o(playTime, current, ZeroAnimator.zeroState, velocity)).get(0)));
        animator.setAnimationStartTime(now);
        float delta = animator.getValue() - next;
        animator.setValue(next);
        onDelta.i(delta);
        return Unit.INSTANCE;
    }
}
