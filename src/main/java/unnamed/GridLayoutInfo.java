package unnamed;

import java.util.List;

/**
 * What a lazy grid laid out: its visible items (GridItemInfo, first to last) and the grid's orientation (a
 * vertical grid's lines are rows).
 */
public class GridLayoutInfo {
    public final List visibleItems;
    public final Axis orientation;

    public GridLayoutInfo(List visibleItems, Axis orientation) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
    }
}
