package unnamed;

/** The owner of the math function references (Kotlin's Math::min as MinOp names it). */
public final class MathFunctions {
    private MathFunctions() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
