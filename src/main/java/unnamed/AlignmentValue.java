/*
 * Each value holds a horizontal bias, the vertical bias kept by VerticalBias and an arrangement
 * code. Alignment places one child by interpolating on the bias between the two edges of the free
 * space. Arrangement places a list of children by sharing out the free space according to the
 * code. Right to left flips the horizontal bias and mirrors arranged positions.
 */
package unnamed;

/**
 * One value for each of the standard alignments and arrangements. The files take the same
 * constant (start, top, center...) sometimes as an alignment and sometimes as an arrangement,
 * so each value is both: horizontalBias and the inherited vertical bias place a child
 * (-1 start/top, 0 centre, 1 end/bottom), and arrangement says how a row or column spreads its
 * children (START, END, CENTER, SPACE_BETWEEN, SPACE_EVENLY, SPACE_AROUND).
 */
public class AlignmentValue extends VerticalBias implements tc, rc, HorizontalArrangement, ColumnArrangement, AxisAlignment, n9, AndroidGesture, AlignValue, ColumnAlignment, m9, cd {
    /**
     * Arrangement codes read by arrangeAlong; any other value falls to its default case, which
     * packs children at the start.
     */
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_EVENLY = 4;
    public static final int SPACE_AROUND = 5;

    public static final AlignmentValue TopStart = new AlignmentValue(-1f, -1f, START);
    public static final AlignmentValue TopCenter = new AlignmentValue(0f, -1f, CENTER);
    public static final AlignmentValue TopEnd = new AlignmentValue(1f, -1f, END);
    public static final AlignmentValue CenterStart = new AlignmentValue(-1f, 0f, START);
    public static final AlignmentValue Center = new AlignmentValue(0f, 0f, CENTER);
    public static final AlignmentValue CenterEnd = new AlignmentValue(1f, 0f, END);
    public static final AlignmentValue BottomStart = new AlignmentValue(-1f, 1f, START);
    public static final AlignmentValue BottomCenter = new AlignmentValue(0f, 1f, CENTER);
    public static final AlignmentValue BottomEnd = new AlignmentValue(1f, 1f, END);
    /**
     * These values repeat earlier triples, so by equals Start, Top and TopStart are one value, and
     * End and Bottom equal BottomEnd.
     */
    public static final AlignmentValue Start = new AlignmentValue(-1f, -1f, START);
    public static final AlignmentValue End = new AlignmentValue(1f, 1f, END);
    public static final AlignmentValue Top = new AlignmentValue(-1f, -1f, START);
    public static final AlignmentValue Bottom = new AlignmentValue(1f, 1f, END);
    public static final AlignmentValue CenterHorizontally = new AlignmentValue(0f, 0f, CENTER);
    public static final AlignmentValue CenterVertically = new AlignmentValue(0f, 0f, CENTER);
    public static final AlignmentValue SpaceBetween = new AlignmentValue(0f, 0f, SPACE_BETWEEN);
    public static final AlignmentValue SpaceEvenly = new AlignmentValue(0f, 0f, SPACE_EVENLY);
    public static final AlignmentValue SpaceAround = new AlignmentValue(0f, 0f, SPACE_AROUND);

    public final float horizontalBias;
    public final int arrangement;

    /**
     * The vertical bias goes to VerticalBias as bias, which equals, hashCode and the two-argument
     * align read.
     */
    public AlignmentValue(float horizontalBias, float verticalBias, int arrangement) {
        super(verticalBias);
        this.horizontalBias = horizontalBias;
        this.arrangement = arrangement;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits, and each
        // axis is aligned on its own.
        long x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        long y = align((int) size, (int) space);
        // Masking keeps a negative y from sign-extending into the x half.
        return (x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // The offset runs from 0 at bias -1 to twice the centre at bias 1. For example, size 20 in
        // space 100 at bias 1 gives center 40 and offset 80, while right to left the bias becomes
        // -1 and the offset 0.
        float center = (space - size) / 2.0f;
        float b = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return Math.round(center * (1 + b));
    }

    @Override
    public void arrange(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        if (layoutDirection == LayoutDirection.Rtl) {
            // Right to left mirrors the left-to-right positions: start is the right edge.
            arrangeAlong(totalSize, sizes, out);
            for (int i = 0; i < sizes.length; i++) {
                // Mirroring example: total 100 with sizes [20, 30] at START gives [0, 20] left to
                // right, then [80, 50] right to left.
                out[i] = totalSize - out[i] - sizes[i];
            }
        } else {
            arrangeAlong(totalSize, sizes, out);
        }
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public void arrange(MeasureScope scope, int totalSize, int[] sizes, int[] out) {
        // Without a layout direction, as for a column, positions are never mirrored.
        arrangeAlong(totalSize, sizes, out);
    }

    private void arrangeAlong(int totalSize, int[] sizes, int[] out) {
        int n = sizes.length;
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        // Free space is negative when children overflow, so END and CENTER then start before 0.
        float free = totalSize - used;
        float gap = 0;
        float pos;
        switch (arrangement) {
            case END:
                pos = free;
                break;
            case CENTER:
                pos = free / 2;
                break;
            case SPACE_BETWEEN:
                // Example with total 100 and three children of size 20, leaving 40 free:
                // SPACE_BETWEEN gives 0, 40, 80; SPACE_EVENLY gives 10, 40, 70; SPACE_AROUND gives
                // 7, 40, 73. A single child under SPACE_BETWEEN sits at 0.
                gap = n > 1 ? free / (n - 1) : 0;
                pos = 0;
                break;
            case SPACE_EVENLY:
                gap = free / (n + 1);
                pos = gap;
                break;
            case SPACE_AROUND:
                gap = n > 0 ? free / n : 0;
                pos = gap / 2;
                break;
            default:
                pos = 0;
                break;
        }
        for (int i = 0; i < n; i++) {
            // Each position is rounded from the running float, so rounding errors do not add up
            // across children.
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).horizontalBias == horizontalBias
                && ((AlignmentValue) other).bias == bias && ((AlignmentValue) other).arrangement == arrangement;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(horizontalBias) * 31 + Float.hashCode(bias)) * 31 + arrangement;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + bias + ", arrangement " + arrangement + ")";
    }
}
