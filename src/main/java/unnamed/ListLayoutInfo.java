package unnamed;

import java.util.List;

/**
 * What a lazy list laid out: its visible items (ListItemInfo, first to last) and their orientation.
 */
public class ListLayoutInfo {
    public final List visibleItems;
    public final Axis orientation;

    public ListLayoutInfo(List visibleItems, Axis orientation) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
    }
}
