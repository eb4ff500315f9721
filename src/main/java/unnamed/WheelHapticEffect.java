/*
 * A coroutine body that, when a wheel position changes, sends a chime offset for that position to
 * the consumer and stores the position in values[0]. invoke creates a fresh copy for the given
 * continuation and runs it immediately. values is shared with the caller, so the last position
 * carries over between runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WheelHapticEffect extends SuspendLambdaBase implements Function2 {
    public final int[] values;
    public final int lastValue;
    public final ActionFunction consumer;

    public WheelHapticEffect(int[] values, int newValue, ActionFunction consumer, Continuation continuation) {
        super(2, continuation);
        this.values = values;
        this.lastValue = newValue;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        WheelHapticEffect effect = (WheelHapticEffect) create((Continuation) obj2, scope);
        Unit result = Unit.INSTANCE;
        // The body completes without suspending, so invoke returns Unit directly.
        effect.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WheelHapticEffect(this.values, this.lastValue, this.consumer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ranges.throwOnFailure(obj);
        int[] values = this.values;
        int oldPosition = values[0];
        int newPosition = this.lastValue;
        Integer step;
        // Nothing is sent when the position is unchanged or is 0. Otherwise step is the position
        // minus one, so position 3 gives step 2.
        if (newPosition != oldPosition && newPosition != 0) {
            step = newPosition - 1;
        } else {
            step = null;
        }
        if (step != null) {
            // The step is clamped to 0..6, so position 9 gives step 8 and then wheel type 6.
            int wheelTypeId = Ranges.coerceIn(step.intValue(), 0, 6);
            int offset = ChimeConstants.startOffset(ChimeCue.WHEEL, wheelTypeId);
            this.consumer.evaluate(offset);
        }
        // values[0] is updated even when nothing is sent, including when the position is 0.
        values[0] = newPosition;
        return Unit.INSTANCE;
    }
}
