package unnamed;

/** Int range builders (until, downTo) and coerceIn/clamp for each number type. */
public class RangeUtils {
    protected RangeUtils() {
    }

    /** from until to: from, from + 1, ..., to - 1 (empty when to <= from). */
    public static ClosedIntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return ClosedIntRange.EMPTY;
        }
        return new ClosedIntRange(from, to - 1, 1);
    }

    public static ClosedIntRange rangeUntil(int from, int to) {
        return until(from, to);
    }

    public static ClosedIntRange range(int from, int to) {
        return until(from, to);
    }

    public static ClosedIntRange rangeOf(int from, int to) {
        return until(from, to);
    }

    public static ClosedIntRange span(int from, int to) {
        return until(from, to);
    }

    public static ClosedIntRange h0(int from, int to) {
        return until(from, to);
    }

    /** from downTo to: from, from - 1, ..., to. */
    public static ClosedIntRange downTo(int from, int to) {
        return new ClosedIntRange(from, to, -1);
    }

    private static IllegalArgumentException emptyRange(Object min, Object max) {
        return new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw emptyRange(min, max);
        }
        return value < min ? min : value > max ? max : value;
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            throw emptyRange(min, max);
        }
        return value < min ? min : value > max ? max : value;
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw emptyRange(min, max);
        }
        return value < min ? min : value > max ? max : value;
    }

    public static double coerceIn(double value, double min, double max) {
        if (min > max) {
            throw emptyRange(min, max);
        }
        return value < min ? min : value > max ? max : value;
    }

    public static <T extends Comparable> T coerceIn(T value, T min, T max) {
        if (min.compareTo(max) > 0) {
            throw emptyRange(min, max);
        }
        return value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
    }

    public static float clampValue(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return coerceIn(value, min, max);
    }

    public static <T extends Comparable> T clamp(T value, T min, T max) {
        return coerceIn(value, min, max);
    }

    /** The text without the prefix, when it starts with it. */
    public static String stripPrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** coerceIn under its short name (int). */
    public static int l(int value, int minimum, int maximum) {
        return IntTupleIterator.coerceIn(value, minimum, maximum);
    }

    /** coerceIn under its short name (float). */
    public static float k(float value, float minimum, float maximum) {
        return MathUtils.coerceIn(value, minimum, maximum);
    }

    /** rememberTextMeasurer() as the boards' text engine (see TextMeasurerFactory.remember). */
    public static TextEngine rememberTextEngine(Composer composer) {
        return (TextEngine) TextMeasurerFactory.remember(composer);
    }

    /**
     * One frame of an animation (StateStep mode 2, animate()'s doAnimationFrameWithScale): the play time is the time
     * since the scope's start over durationScale (the whole animation at scale 0); the scope takes the value and
     * velocity at it and stops running once the animation is finished; the state takes the scope, and block sees it.
     */
    public static void schedule(AnimationScope scope, long frameTimeNanos, float durationScale,
            TypedAnimationState animation, AnimationState state, ChangeListener block) {
        long playTimeNanos = durationScale == 0.0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.e.setValue(animation.valueAt(playTimeNanos));
        scope.velocityVector = animation.velocityVectorAt(playTimeNanos);
        if (animation.isFinished(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.running = false;
        }
        ez2.p(scope, state);
        block.apply(scope);
    }
}
