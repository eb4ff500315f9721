/*
 * Static sizing helpers that forward each call straight to ModifierOps, plus the FILL_MAX_SIZE and
 * FILL_MAX_WIDTH elements; nothing here keeps state.
 */
package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public class Sizing {

    /**
     * The constructor is public and the class is not final, but every member is static, so an
     * instance carries nothing of its own.
     */
    public Sizing() {
    }

    public static final androidx.compose.foundation.layout.FillElement FILL_MAX_SIZE = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;

    /**
     * fillFraction, fillWidth and fillMaxWidth make the same ModifierOps.fillMaxWidth call with
     * the fraction unchanged.
     */
    public static Modifier4 fillFraction(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 fillMaxSize(Object a0, float a1) {
        return ModifierOps.fillMaxSize(a0, a1);
    }

    public static Modifier4 fillMaxWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 fillWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 height(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    public static Modifier4 minHeight(Object a0, float a1) {
        // a1 goes in the first bound of heightIn and Float.NaN in the second.
        return ModifierOps.heightIn(a0, a1, Float.NaN);
    }

    public static Modifier4 size(Object a0, float a1, float a2) {
        return ModifierOps.size(a0, a1, a2);
    }

    public static Modifier4 squareSize(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    public static final androidx.compose.foundation.layout.FillElement FULL_WIDTH = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;

    public static Modifier4 width(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    /**
     * The same one-value size call as squareSize.
     */
    public static Modifier4 square(Object modifier, float side) {
        return ModifierOps.size(modifier, side);
    }

    /** Width to height ratio of columns to rows. */
    public static Modifier4 aspectRatio(Object modifier, int columns, int rows) {
        // Rows are floored at 1 so that zero rows cannot divide by zero: 4 columns by 3 rows gives
        // 1.333, and 4 by 0 gives 4.
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }
}
