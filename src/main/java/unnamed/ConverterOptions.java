package unnamed;

import java.util.List;

/** A lazy list's layout info (LazyListLayoutInfo) under this name: its visible items (ItemInfo) and orientation. */
public final class ConverterOptions extends ListLayoutInfo {
    public static final ConverterOptions EMPTY = new ConverterOptions(java.util.Collections.emptyList(), Axis.Vertical);

    public ConverterOptions(List visibleItems, Axis orientation) {
        super(visibleItems, orientation);
    }
}
