package unnamed;

/** An int progression first..last by step; the names below it are the ranges the callers build. */
public class IntProgression extends NumberProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    /** The last element reached going from first towards last by step. */
    public static int lastElement(int first, int last, int step) {
        if (step > 0) {
            return first >= last ? last : last - mod(mod(last, step) - mod(first, step), step);
        }
        return first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public static IntProgression fromClosedRange(int first, int last, int step) {
        return new IntProgression(first, last, step);
    }
}
