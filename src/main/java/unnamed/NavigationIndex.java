/*
 * Static helpers give the index of the list item, or the grid row or column, just beyond the
 * visible range in the requested direction; they do not use the instance fields.
 */
package unnamed;

public final class NavigationIndex {
    public int count;
    public boolean hasSelection;
    public int position;
    public float weight;
    public Object payload;

    public static int findNextIndex(ListLayoutInfo info, boolean forward) {
        // Visible items 4 to 9 give 10 forward and 3 backward; the result can be -1 or past the
        // last item, so callers have to check the range.
        if (forward) {
            return ((ListItemInfo) CollectionUtils.last(info.visibleItems)).index + 1;
        }
        return ((ListItemInfo) CollectionUtils.first(info.visibleItems)).index - 1;
    }

    public static int findAdjacentLine(GridLayoutInfo info, boolean forward) {
        Axis vertical = Axis.Vertical;
        if (forward) {
            GridItemInfo item = (GridItemInfo) CollectionUtils.last(info.visibleItems);
            int line;
            // A vertical grid steps by rows and any other orientation by columns, so the result is
            // a line number, not an item index.
            if (info.orientation == vertical) {
                line = item.row;
            } else {
                line = item.column;
            }
            line++;
            return line;
        }
        GridItemInfo item = (GridItemInfo) CollectionUtils.first(info.visibleItems);
        int line;
        if (info.orientation == vertical) {
            line = item.row;
        } else {
            line = item.column;
        }
        line--;
        return line;
    }
}
