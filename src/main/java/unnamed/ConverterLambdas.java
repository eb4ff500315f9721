/*
 * The kind byte picks one branch of convert. The methods i, invoke, apply and test all hand their
 * argument to convert, so one instance serves whichever of the three function interfaces a caller
 * holds. Pairs travel as one long: packFloats and packInts build it, and floats and ints split it
 * back into an AnimationVector2D.
 */
package unnamed;

/**
 * The two halves of the animation type converters, chosen by kind: odd-numbered directions turn a
 * value into an animation vector, the others turn the vector back. 1/18 Float, 2/3 Int, 4/5 Dp,
 * 6/7 DpOffset, 8/9 Size, 10/11 Offset, 12/13 IntOffset, 14/15 IntSize, 16/17 Rect. Packed pairs
 * hold the first value in the upper 32 bits and the second in the lower.
 */
public final class ConverterLambdas implements ChangeListener, ActionFunction, SuspendFunction1 {
    public final byte kind;

    public ConverterLambdas(byte kind) {
        this.kind = kind;
    }

    /**
     * The second value's bits are masked to 32 bits before the OR, so a negative value's sign
     * extension cannot overwrite the upper half; packFloats(1f, -1f) still keeps 1f's bits on top.
     */
    private static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    private static long packInts(int a, int b) {
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    /**
     * The shift moves the upper half down before the int cast; the plain cast keeps only the lower
     * 32 bits, which hold the second value.
     */
    private static AnimationVector2D floats(long packed) {
        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }

    private static AnimationVector2D ints(long packed) {
        return new AnimationVector2D((int) (packed >> 32), (int) packed);
    }

    public final Object convert(Object value) {
        switch (this.kind) {
            case 1:
                return new FloatVector1D(((Number) value).floatValue());
            case 2:
                // The Int is widened to a float for the vector. Kind 3 goes back with Math.round,
                // which rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
                return new FloatVector1D(((Number) value).intValue());
            case 3:
                return Integer.valueOf(Math.round(((FloatVector1D) value).value));
            case 4:
                return new FloatVector1D(((DpValue) value).value);
            case 5:
                return new DpValue(((FloatVector1D) value).value);
            case 6:
                return floats(((DpOffset) value).packed);
            case 7: {
                AnimationVector2D v = (AnimationVector2D) value;
                return new DpOffset(packFloats(v.v1, v.v2));
            }
            case 8:
                return floats(((PackedSize) value).packedValue);
            case 9: {
                AnimationVector2D v = (AnimationVector2D) value;
                return new PackedSize(packFloats(v.v1, v.v2));
            }
            case 10:
                return floats(((PackedOffset) value).packed);
            case 11: {
                AnimationVector2D v = (AnimationVector2D) value;
                return new PackedOffset(packFloats(v.v1, v.v2));
            }
            // Kinds 12 and 14 share one forward path because both read CellPosition.packed; only
            // their way back differs, where 15 clamps and 13 does not.
            case 12:
            case 14:
                return ints(((CellPosition) value).packed);
            case 13: {
                AnimationVector2D v = (AnimationVector2D) value;
                return new CellPosition(packInts(Math.round(v.v1), Math.round(v.v2)));
            }
            case 15: {
                // Sizes never animate below zero.
                AnimationVector2D v = (AnimationVector2D) value;
                // A vector of (-2.0, 3.6) rounds to (-2, 4) and is clamped to (0, 4).
                return new CellPosition(packInts(Math.max(0, Math.round(v.v1)), Math.max(0, Math.round(v.v2))));
            }
            case 16: {
                Rect2 r = (Rect2) value;
                return new AnimationVector4D(r.left, r.top, r.right, r.bottom);
            }
            case 17: {
                AnimationVector4D v = (AnimationVector4D) value;
                return new Rect2(v.v1, v.v2, v.v3, v.v4);
            }
            // Every kind not listed above lands here, kind 18 included, and the vector's value is
            // unboxed to a Float.
            default:
                return Float.valueOf(((FloatVector1D) value).value);
        }
    }

    @Override
    public final Object i(Object value) {
        return convert(value);
    }

    @Override
    public final Object invoke(Object value) {
        return convert(value);
    }

    @Override
    public final Object apply(Object value) {
        return convert(value);
    }

    @Override
    public final Object test(Object value) {
        return convert(value);
    }
}
