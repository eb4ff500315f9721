package unnamed;

import java.util.List;

/**
 * One measured line of a lazy grid (LazyGridMeasuredLine; ItemLayout in the other naming of ItemGrid.measureLine):
 * its index, its items measured for their slots (da1, by LayoutMeasurer), the grid's slots, the items' spans and the
 * spacing after the line.
 */
public final class GridLine {
    public final int index;
    public final da1[] items;
    public final GridSpans slots;
    public final List spans;
    public final int spacing;

    public GridLine(int index, da1[] items, GridSpans slots, List spans, int spacing) {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.spacing = spacing;
    }
}
