package unnamed;

/**
 * One way to lay out the sand tubes (PourRowsContent tries one to three rows): the tube scale it
 * allows, the width of a tube's slot, and the rows and tubes per row.
 */
public final class PourCandidate {
    public final float scale;
    public final float slotWidth;
    public final int rows;
    public final int columns;

    public PourCandidate(float scale, float slotWidth, int rows, int columns) {
        this.scale = scale;
        this.slotWidth = slotWidth;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public String toString() {
        return "PourCandidate(scale=" + scale + ", slotWidth=" + slotWidth + ", rows=" + rows + ", columns=" + columns + ")";
    }
}
