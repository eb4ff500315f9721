package unnamed;

/**
 * Static checks under one name: word characters for text boundaries, the 5-bit index segments of
 * the persistent vector's trie, and the animation duration scale as the clocks compare it; and the
 * small line chart ContentLambda2 (kind 1) shows.
 */
public class ConditionChecker {

    /** A code point that belongs to a word: a letter or a digit. */
    public static boolean test(int codePoint) {
        return Character.isLetterOrDigit(codePoint);
    }

    /** The 5 bits of index that pick the child at the trie level starting at shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** The duration scale a clock keeps: negative or NaN scales count as 0 (no animation). */
    public static float fraction(float scale) {
        return scale >= 0.0F ? scale : 0.0F;
    }

    /**
     * One frame of a running animation after its first (DispatchFunction2 kind 3; StateUpdateFunction runs the
     * first): the play time is the time since the scope's start over the duration scale (a scale of 0 jumps to
     * the end); the scope takes the course's value there, and stops when the course is finished; the state is
     * brought up to the scope, then the block sees the scope. The animation comes typed by the job-state marker:
     * its course is read where it is a TimedAnimation. GUESS (the velocity is not carried: the course gives an
     * AnimVector, the state keeps an AnimationVector).
     */
    public static void advance(TimedEffect2 scope, long frameTimeNanos, float durationScale, PendingState animation,
            AnimationState state, Callback block) {
        scope.frameTime = frameTimeNanos;
        if (animation instanceof TimedAnimation) {
            TimedAnimation course = (TimedAnimation) animation;
            long playTime = durationScale == 0.0F ? course.getDurationNanos()
                    : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
            scope.value.setValue(course.valueAt(playTime));
            if (course.isFinishedFromNanos(playTime)) {
                scope.finishTime = scope.frameTime;
                scope.isRunning.setValue(Boolean.FALSE);
            }
        }
        state.valueState.setValue(scope.value.getValue());
        state.lastFrameTimeNanos = scope.frameTime;
        state.finishedTimeNanos = scope.finishTime;
        state.running = Boolean.TRUE.equals(scope.isRunning.getValue());
        block.invoke(scope);
    }

    /**
     * The line chart of data's points in color: a canvas drawn by the first commit's DrawAction (its chart kind).
     * GUESS: its size (the full width, 32 dp high); the build hands ContentLambda2 no chart yet.
     */
    public static void draw(ChartData data, long color, Composer composer, int changed) {
        Draw.canvas(Sizing.height(Sizing.fillMaxWidth(EmptyMod.INSTANCE, 1.0f), 32.0f), new DrawAction(data, color, (byte) 3),
                composer, 0);
    }
}
