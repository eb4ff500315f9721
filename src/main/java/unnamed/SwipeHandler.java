/*
 * Performs one step of scrolling toward the item at index, inside an animation driven by the
 * TimedEffect2 passed to invoke. While the item is not visible, it moves offset toward the
 * animation's progress, clamped by threshold, through the owner's interpolate. It finishes the
 * animation if the move is not fully consumed or progress passes velocityLimit, and it may snap
 * ahead by direction items. Reaching the target snaps to index and clears anchor.changed, while a
 * visible item ends the step by throwing a FlingException with the item's offset.
 */
package unnamed;

public final class SwipeHandler implements SuspendFunction1 {
    public final  FlingAnimator scope;
    public final  int index;
    public final  float threshold;
    public final  OffsetHolder offset;
    public final  ChangeFlag anchor;
    public final  boolean reversed;
    public final  float velocityLimit;
    public final  Counter config;
    public final  byte direction;
    public final  Holder2 errorFactory;

    public SwipeHandler(
        final FlingAnimator scope,
        final int index,
        final float threshold,
        final OffsetHolder offset,
        final ChangeFlag anchor,
        final boolean reversed,
        final float velocityLimit,
        final Counter config,
        final int direction,
        final Holder2 errorFactory
    ) {
        this.scope         = scope;
        this.index         = index;
        this.threshold     = threshold;
        this.offset        = offset;
        this.anchor        = anchor;
        this.reversed      = reversed;
        this.velocityLimit = velocityLimit;
        this.config        = config;
        this.direction     = (byte) direction;
        this.errorFactory  = errorFactory;
    }

    @Override
    public final Object invoke(final Object obj) {
        final var timer = (TimedEffect2) obj;
        final var scope = this.scope;

        // This config is the scope's fling cast to IntAction, separate from the Counter field
        // config, which is only read for count.
        final var config = (IntAction) this.scope.fling;

        final var index = this.index;

        if (!StateFactory2.isItemVisible(this.scope, index)) {
            float target = this.threshold;
            float current;

            // target becomes min(progress, threshold) for a positive threshold and max(progress,
            // threshold) otherwise. With threshold 50, a progress of 30 gives 30 and a progress of
            // 80 gives 50.
            if (target > 0.0F) {
                current = ((Number) timer.progressState.getValue()).floatValue();

                if (!(current > target)) {
                    target = current;
                }
            } else {
                current = ((Number) timer.progressState.getValue()).floatValue();

                if (!(current < target)) {
                    target = current;
                }
            }

            final var offset   = this.offset;
            // delta is measured from offset.value, which accumulates every applied move.
            final var delta    = target - offset.value;
            final var consumed = ((Interpolator) scope.owner).interpolate(delta);

            var anchor = this.anchor;

            if (!StateFactory2.isItemVisible(this.scope, index)
                && !StateFactory2.isPastTarget(this.reversed, this.scope, index)
            ) {
                // The comparison is exact on floats, so any shortfall in what interpolate accepted
                // ends the animation and clears anchor.changed.
                if (delta != consumed) {
                    timer.finish();

                    anchor.changed = false;

                    return Unit.INSTANCE;
                }

                offset.value += delta;

                // Progress beyond velocityLimit, positive when reversed and negative otherwise,
                // finishes the animation after this move.
                if (this.reversed) {
                    if (((Number) timer.progressState.getValue()).floatValue() > this.velocityLimit) {
                        timer.finish();
                    }
                } else if (((Number) timer.progressState.getValue()).floatValue() < -this.velocityLimit) {
                    timer.finish();
                }

                // Snapping needs count of at least 2 and more than direction items between index
                // and the first or last index. With direction 1, index 5 and firstIndex 2, it
                // snaps to 4.
                if (this.reversed) {
                    if (this.config.count >= 2
                        && index - this.scope.firstIndex() > this.direction
                    ) {
                        config.snapTo(index - this.direction);
                    }
                } else if (this.config.count >= 2
                    && config.lastIndex() - index > this.direction
                ) {
                    config.snapTo(this.direction + index);
                }
            }
        }

        // This is checked after the move, so a step that reaches the target snaps straight to
        // index.
        if (StateFactory2.isPastTarget(this.reversed, this.scope, index)) {
            config.snapTo(index);

            this.anchor.changed = false;
            timer.finish();

            return Unit.INSTANCE;
        }

        if (StateFactory2.isItemVisible(this.scope, index)) {
            throw new FlingException(
                FlingAnimator.itemOffset(this.scope, index),
                (AnimationState) this.errorFactory.value
            );
        }

        // Unit comes back without a snap only when the item ends up neither past the target nor
        // visible.
        return Unit.INSTANCE;
    }
}
