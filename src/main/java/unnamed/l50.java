package unnamed;

/**
 * Range, coercion and result helpers under this short name (kotlin's RangesKt / ResultKt / ExceptionsKt statics).
 * Other files also use the name as a base class (a draw style, an interval content) and for a cached drawing
 * bitmap: those members belong to their parts and are not here.
 */
public class l50 {
    protected l50() {
    }

    /**
     * As the base of a lazy list's interval content (ActionQueue overrides it with its runs): the item runs; a
     * base with no items has none.
     */
    public MutableIntervalList B() {
        return new MutableIntervalList((byte) 0);
    }

    /** from until to: the ints from from to to - 1 (empty when to <= from). */
    public static sz0 h0(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new sz0(1, 0, 1);
        }
        return new sz0(from, to - 1, 1);
    }

    /** from downTo to: the ints from from down to to. */
    public static kotlin.ranges.IntProgression r(int from, int to) {
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /** value coerced into min..max. */
    public static float k(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** value coerced into min..max. */
    public static int l(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Rethrows the failure a continuation's result carries (Result.throwOnFailure). */
    public static void f0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** exception.addSuppressed(suppressed), skipping itself. */
    public static void g(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }
}
