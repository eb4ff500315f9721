package unnamed;

import java.util.List;

/**
 * One measured line of a lazy grid (LazyGridMeasuredLine; ItemLayout in the other naming of ItemGrid.measureLine):
 * its index, its items measured for their slots (y91.Item), the grid's slots, the items' spans and the spacing after
 * the line. GUESS: as y91 notes, the engine composes grid items in a plain column, so a line is the record of its items.
 */
public final class GridLine {
    public final int index;
    public final y91.Item[] items;
    public final GridSpans slots;
    public final List spans;
    public final int spacing;

    public GridLine(int index, y91.Item[] items, GridSpans slots, List spans, int spacing) {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.spacing = spacing;
    }
}
