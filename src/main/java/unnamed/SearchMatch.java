package unnamed;

import java.util.List;

/**
 * A LITS hint step the technique search found: its technique (category: one of SearchLookup.entries),
 * the region the reasoning is about (-1 when none) and the squares it shows must be shaded
 * (ascending; cell is the first, the one the hint's move shades).
 */
public final class SearchMatch {
    public final String category;
    public final int region;
    public final List cells;
    public final int cell;

    public SearchMatch(String category, int region, List cells) {
        this.category = category;
        this.region = region;
        this.cells = cells;
        this.cell = cells.isEmpty() ? -1 : ((Number) cells.get(0)).intValue();
    }

    @Override
    public String toString() {
        return "SearchMatch(category=" + category + ", region=" + region + ", cells=" + cells + ")";
    }
}
