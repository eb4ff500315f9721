package unnamed;

import java.util.ArrayList;

/**
 * A transition between states: the current and target state, the start time of the running
 * change (Long.MIN_VALUE when none), whether it is being seeked, and the child animations whose
 * longest duration is the transition's.
 */
public class StateTransition {
    public final MutableValue currentStateValue;
    public final MutableValue targetState;
    public final MutableLongState startTime = new MutableLongState(Long.MIN_VALUE);
    public final MutableValue seeking = new MutableValue(Boolean.FALSE);
    /** The child animations (TimedAnimation-like: durationNanos per animation). */
    public final ArrayList<Long> animationDurations = new ArrayList<>();

    public StateTransition(Object initialState) {
        this.currentStateValue = new MutableValue(initialState);
        this.targetState = new MutableValue(initialState);
    }

    public Object currentState() {
        return currentStateValue.getValue();
    }

    public void animateTo(Object target, long frameTimeNanos) {
        if (!ListUtils2.areEqual(targetState.getValue(), target)) {
            targetState.setValue(target);
            startTime.setLongValue(frameTimeNanos);
        }
    }

    /** Called when every child animation has finished: the target becomes the current state. */
    public void onFinished() {
        currentStateValue.setValue(targetState.getValue());
        startTime.setLongValue(Long.MIN_VALUE);
    }

    public long totalDuration() {
        long max = 0L;
        for (Long d : animationDurations) {
            max = Math.max(max, d);
        }
        return max;
    }
}
