/*
 * Packs a layout's minimum and maximum width and height into one long and reads them back, so
 * callers can pass constraints as plain longs through the static methods and wrap one in an
 * instance only where an object is needed. create is the only packer: every builder, copy and
 * offset goes through it, so each value it returns has passed its bounds check. The readers unpack
 * one 16-bit field each, and the sizing helpers clamp widths, heights or packed sizes into those
 * bounds. equals and hashCode go by the packed long alone.
 */
package unnamed;

/**
 * Layout constraints: a minimum and maximum width and height packed in one long, 16 bits each
 * (min width, max width, min height, max height from the high bits down). 0xFFFF stands for an
 * unbounded maximum, Integer.MAX_VALUE when unpacked; larger finite values are clamped to 0xFFFE.
 * An instance wraps the packed value.
 */
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int INF = 0xFFFF;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /**
     * Maps Infinity to the 0xFFFF marker and clamps any other value into 0..0xFFFE, so 70000 packs
     * as 65534 and a negative value as 0.
     */
    private static int enc(int v) {
        if (v == Infinity) {
            return INF;
        }
        return Math.max(0, Math.min(v, INF - 1));
    }

    /**
     * Reads the low 16 bits of an already shifted value, so callers need not mask it first; the
     * 0xFFFF marker comes back as Infinity.
     */
    private static int dec(long v) {
        int x = (int) (v & INF);
        return x == INF ? Infinity : x;
    }

    /**
     * The check runs on the unclamped arguments and throws on a negative minimum or a maximum
     * below its minimum. For example, create(10, 20, 0, Infinity) packs 10 << 48, 20 << 32, 0 <<
     * 16 and 0xFFFF.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return ((long) enc(minWidth) << 48) | ((long) enc(maxWidth) << 32) | ((long) enc(minHeight) << 16) | enc(maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static long fixedWidth(int width) {
        return create(width, width, 0, Infinity);
    }

    public static long fixedHeight(int height) {
        return create(0, Infinity, height, height);
    }

    public static int minWidth(long c) {
        return dec(c >>> 48);
    }

    public static int maxWidth(long c) {
        return dec(c >>> 32);
    }

    public static int minHeight(long c) {
        return dec(c >>> 16);
    }

    public static int maxHeight(long c) {
        return dec(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    public static boolean isBounded(long c) {
        return hasBoundedWidth(c) && hasBoundedHeight(c);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    /**
     * True when either maximum is 0, whatever the minimums are.
     */
    public static boolean isZero(long c) {
        return maxWidth(c) == 0 || maxHeight(c) == 0;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * A copy with some bounds replaced; bit 0..3 of defaults keep min width, max width, min height
     * and max height of c.
     */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Each set bit replaces the argument with c's bound, so copy(c, 5, 0, 0, 0, 14) keeps c's
        // max width and both heights but sets min width 5. The result still goes through create's
        // check.
        if ((defaults & 1) != 0) {
            minWidth = minWidth(c);
        }
        if ((defaults & 2) != 0) {
            maxWidth = maxWidth(c);
        }
        if ((defaults & 4) != 0) {
            minHeight = minHeight(c);
        }
        if ((defaults & 8) != 0) {
            maxHeight = maxHeight(c);
        }
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * An unbounded maximum stays unbounded; a finite one moves by delta but never below 0.
     */
    private static int addMax(int max, int delta) {
        return max == Infinity ? Infinity : Math.max(0, max + delta);
    }

    /**
     * The constraints shrunk (or grown, for negative values) by horizontal and vertical pixels.
     */
    public static long offset(int horizontal, int vertical, long c) {
        // Each bound has the delta added, so min 10 and max 20 with horizontal -5 become 5 and 15.
        int minW = Math.max(0, minWidth(c) + horizontal);
        int maxW = addMax(maxWidth(c), horizontal);
        int minH = Math.max(0, minHeight(c) + vertical);
        int maxH = addMax(maxHeight(c), vertical);
        // Raising each maximum to at least its minimum keeps create from throwing when the deltas
        // push them past each other.
        return create(minW, Math.max(minW, maxW), minH, Math.max(minH, maxH));
    }

    public static long offset(long c, int horizontal, int vertical) {
        return offset(horizontal, vertical, c);
    }

    /**
     * With an unbounded maximum, Math.min leaves width as it is, so only the minimum applies.
     */
    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    public static int constrainWidth(long c, int width) {
        return constrainWidth(width, c);
    }

    public static int constrainHeight(long c, int height) {
        return constrainHeight(height, c);
    }

    /**
     * A packed size (width in the high 32 bits) brought within c.
     */
    public static long constrain(long c, long size) {
        // The width is the signed high half and the height the low half. Masking the clamped
        // height keeps its high bits out of the width half.
        return ((long) constrainWidth((int) (size >> 32), c) << 32) | (constrainHeight((int) size, c) & 0xFFFFFFFFL);
    }

    /**
     * other's bounds brought within c.
     */
    public static long constrain(long c, long other, boolean unused) {
        // Clamping keeps the order of values, so other's min stays at or below its max and create
        // accepts the result. An unbounded maximum of other becomes c's maximum.
        int minW = constrainWidth(minWidth(other), c);
        int maxW = constrainWidth(maxWidth(other), c);
        int minH = constrainHeight(minHeight(other), c);
        int maxH = constrainHeight(maxHeight(other), c);
        return create(minW, maxW, minH, maxH);
    }

    public static boolean isSatisfiedBy(long c, long size) {
        int w = (int) (size >> 32);
        int h = (int) size;
        return w >= minWidth(c) && w <= maxWidth(c) && h >= minHeight(c) && h <= maxHeight(c);
    }

    public static String toString(long c) {
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + maxWidth(c) + ", minHeight = "
                + minHeight(c) + ", maxHeight = " + maxHeight(c) + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when the whole packed long matches, so equal bounds always
        // mean equal longs.
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
