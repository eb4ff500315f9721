package unnamed;

import java.util.List;

/**
 * The region cells' colours of BoardGridComposable: a hue per cell group (shades, ListKt's hues), the cell colour of
 * a hue, and the text colour that reads on it.
 */
public final class CellColors {
    public static final List palette = ListKt.HUES;
    public static final List shades = ListKt.HUES;

    private CellColors() {
    }

    /** The cell colour of a hue (ListKt.cellColor); the flag is read as the hue helpers' dark (GUESS: no caller). */
    public static long cellColor(float hue, boolean dark) {
        return ListKt.cellColor(hue, dark);
    }

    /** The WCAG contrast ratio of two colours (1 to 21). */
    public static float contrastRatio(long a, long b) {
        return Color2.contrast(a, b);
    }

    /** Black or white, whichever reads better on background. */
    public static long readableTextColor(long background) {
        return Color2.onColor(background);
    }
}
