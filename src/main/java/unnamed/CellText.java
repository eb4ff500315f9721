package unnamed;

/** Hint text helpers for board cells (see EnglishText). */
public final class CellText {
    private CellText() {
    }

    /** The cell named by its row and column on a size-wide board. */
    public static String describeCell(int size, int cell) {
        return EnglishText.describeCell(size, cell);
    }

    public static String capitalize(String text) {
        return EnglishText.capitalize(text);
    }

    /** Draws a measured cell label with its top-left corner at topLeft (TextDrawer.drawText; mask as there). */
    public static void paintNode(DrawScope scope, TextLayout label, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, label, color, topLeft, mask);
    }
}
