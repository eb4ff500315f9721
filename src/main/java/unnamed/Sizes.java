package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Sizes {

    private Sizes() {
    }

    public static final androidx.compose.foundation.layout.FillElement FILL_HEIGHT = androidx.compose.foundation.layout.FillElement.FILL_MAX_HEIGHT;
    public static final androidx.compose.foundation.layout.FillElement FILL_WIDTH = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;
    public static final androidx.compose.foundation.layout.FillElement fillMaxHeight = androidx.compose.foundation.layout.FillElement.FILL_MAX_HEIGHT;
    public static final androidx.compose.foundation.layout.FillElement fillMaxSize = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    /**
     * Read only by MiniCrossword.DrawTitle (the clue row's 36 dp arrows): the arrow fills the row's height; filling
     * its width left the clue label and the other arrow no room (GUESS).
     */
    public static final androidx.compose.foundation.layout.FillElement fillWidth = androidx.compose.foundation.layout.FillElement.FILL_MAX_HEIGHT;

    public static Modifier4 fillMaxWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 fillMaxWidth(float a0, int a1, Object a2) {
        return ModifierOps.fillMaxWidth(a2, a1 != 0 ? 1.0f : a0);
    }

    public static Modifier4 fillMaxWidthFraction(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 fillWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 height(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    public static Modifier4 minHeight(Object a0, float a1) {
        return ModifierOps.heightIn(a0, a1, Float.NaN);
    }

    public static Modifier4 size(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    public static Modifier4 width(Object a0, float a1) {
        return ModifierOps.width(a0, a1);
    }

    public static Modifier4 widthIn(Object a0, float a1) {
        return ModifierOps.widthIn(a0, Float.NaN, a1);
    }

    /** Width to height ratio of columns to rows. */
    public static Modifier4 sized(Object modifier, int columns, int rows) {
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }
}
