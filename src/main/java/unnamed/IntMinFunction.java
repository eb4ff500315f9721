/*
 * Wraps integer Math.min as a two-argument callable reference, shared through one instance
 * reachable under two names.
 */
package unnamed;

public final class IntMinFunction extends CallableReference implements Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, FloatMath.class, "min", "min(II)I", 1);
    /** The same function under the name the codec registry reads. */
    public static final IntMinFunction MIN = INSTANCE;

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are narrowed with intValue before comparing, so 3.9 and 5 give 3.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
