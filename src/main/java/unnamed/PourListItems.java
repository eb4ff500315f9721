package unnamed;

import java.util.List;

/**
 * Adds one lazy-list item per grid entry. Every item shares the same captured settings.
 */
public final class PourListItems implements SuspendFunction1 {
  public final Grid2 pourItems;
  public final CellSelection listState;
  public final long cardColor;
  public final ButtonShape textStyle;
  public final SuspendFunction1 itemContent;
  public final boolean isEnabled;
  public final boolean[] expandedFlags;
  public final BoardTheme onItemClick;
  public final boolean isCompact;

  public PourListItems(Grid2 pourItems, CellSelection listState, long cardColor, ButtonShape textStyle, boolean[] expandedFlags, BoardTheme onItemClick, boolean isEnabled, SuspendFunction1 itemContent, boolean isCompact) {
    this.pourItems = pourItems;
    this.listState = listState;
    this.cardColor = cardColor;
    this.textStyle = textStyle;
    this.expandedFlags = expandedFlags;
    this.onItemClick = onItemClick;
    this.isEnabled = isEnabled;
    this.itemContent = itemContent;
    this.isCompact = isCompact;
  }

  @Override
  public final Object invoke(Object p1) {
    ActionQueue queue = (ActionQueue) p1;
    Grid2 grid = this.pourItems;
    List entries = grid.entries;
    int size = entries.size();
    IndexedItemFunction keyFunction = new IndexedItemFunction(entries, (byte) 5);
    PourListItemContent content = new PourListItemContent(entries, grid, this.listState, this.cardColor, this.textStyle, this.expandedFlags, this.onItemClick, this.isEnabled, this.itemContent, this.isCompact);
    // The item count is entries.size() at the time this runs; with no entries, nothing is added.
    queue.items(size, null, keyFunction, new xu(2039820996, true, content));
    return UnitValue.INSTANCE;
  }
}
