package unnamed;

/**
 * Window insets controller: l sets light status bar icons, k light navigation bar icons. Also
 * the sp text unit helpers.
 */
public abstract class r33 {
    public abstract void k(boolean lightNavigationBar);

    public abstract void l(boolean lightStatusBar);

    /**
     * value.sp as a packed text unit (type 1 << 32 is sp).
     */
    public static final long g(int value) {
        return pack((float) value);
    }

    public static final long f(double value) {
        return pack((float) value);
    }

    /**
     * A text unit: the unit type (1 << 32, sp) in the high bits, the float's bits in the low ones.
     */
    public static long pack(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
