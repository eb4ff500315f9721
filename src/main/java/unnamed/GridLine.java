package unnamed;

import java.util.List;

/**
 * One measured line of a lazy grid (LazyGridMeasuredLine; ItemLayout in the other naming of ItemGrid.measureLine):
 * its index, its items measured for their slots (LazyGridMeasuredItem, by LayoutMeasurer), the grid's slots, the items' spans and the
 * spacing after the line.
 */
public final class GridLine {
    public final int index;
    public final LazyGridMeasuredItem[] items;
    public final GridSpans slots;
    public final List spans;
    public final int spacing;

    public GridLine(int index, LazyGridMeasuredItem[] items, GridSpans slots, List spans, int spacing) {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.spacing = spacing;
    }
}
