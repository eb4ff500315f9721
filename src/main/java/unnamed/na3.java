package unnamed;

import java.util.ArrayList;

/**
 * A transition (obfuscated name): its state (a: current and target state, e = whether it runs), its
 * animations (j) and child transitions (k), its start time (h) and play time (g), both in frame
 * nanoseconds, Long.MIN_VALUE when unset. b is the seek in progress (none: null); g() tells whether
 * the transition is being seeked, when frames must not move it. h(playTime, scaleToEnd) moves every
 * animation and child to the play time and ends the transition once all are finished.
 */
public class na3 {
    public final State a;
    public Object b;
    public final LongStateHolder g = new LongStateHolder(0L);
    public final LongStateHolder h = new LongStateHolder(Long.MIN_VALUE);
    public final ArrayList<TransitionAnimationState> j = new ArrayList<>();
    public final ArrayList<na3> k = new ArrayList<>();

    public na3(Object initialState) {
        this.a = new State(initialState);
    }

    public boolean g() {
        return b != null;
    }

    public boolean isRunning() {
        return Boolean.TRUE.equals(a.e.getValue());
    }

    /** Sets a new target state; the next frames run the animations towards it. */
    public void animateTo(Object target) {
        if (!java.util.Objects.equals(a.target.getValue(), target)) {
            a.target.setValue(target);
            h.i(Long.MIN_VALUE);
        }
    }

    public void h(long playTimeNanos, boolean scaleToEnd) {
        boolean allFinished = true;
        for (TransitionAnimationState animation : j) {
            if (!animation.isFinished) {
                animation.onPlayTimeChanged(playTimeNanos, scaleToEnd);
            }
            if (!animation.isFinished) {
                allFinished = false;
            }
        }
        for (na3 child : k) {
            if (!java.util.Objects.equals(child.a.target.getValue(), child.a.current.getValue())) {
                child.h(playTimeNanos, scaleToEnd);
            }
            if (!java.util.Objects.equals(child.a.target.getValue(), child.a.current.getValue())) {
                allFinished = false;
            }
        }
        if (allFinished) {
            onTransitionEnd();
        }
    }

    void onTransitionEnd() {
        h.i(Long.MIN_VALUE);
        a.current.setValue(a.target.getValue());
        g.i(0L);
        a.e.setValue(Boolean.FALSE);
    }

    /** The transition's state: the state it is in, the one it goes to, and whether it runs (e). */
    public static final class State {
        public final MutableValue current;
        public final MutableValue target;
        public final BooleanState e = new BooleanState(Boolean.FALSE);

        State(Object initial) {
            this.current = new MutableValue(initial);
            this.target = new MutableValue(initial);
        }
    }
}
