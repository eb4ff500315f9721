/*
 * Two-argument function returning the smaller int value of two Numbers, with the shared MIN
 * instance carrying method-reference metadata.
 */
package unnamed;

public final class MinOp extends MethodPointer implements TwoArgFunction {
	public static final MinOp MIN;

	@Override
	public final Object invoke(Object first, Object second) {
		// Non-Number arguments raise ClassCastException, and null raises NullPointerException.
		return Math.min(((Number) first).intValue(), ((Number) second).intValue());
	}

	static {
		MIN = new MinOp(2, MathFunctions.class, "min", "min(II)I", 1);
	}

	public MinOp(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
