/*
 * Callback that adds one list entry per clue to an ActionQueue. All entries share a key function
 * over the clue list and a PourListItemContent that holds the same list and every captured
 * setting. The content is wrapped in an xu with a fixed key and a true flag.
 */
package unnamed;

import java.util.List;

public final class PourListItems implements Callback {
  public final WhosWhoState pourItems;
  public final BoardHighlight listState;
  public final long cardColor;
  public final LazyValue2 textStyle;
  public final Callback itemContent;
  public final boolean isEnabled;
  public final boolean[] expandedFlags;
  public final BoardInfo onItemClick;
  public final boolean isCompact;

  public PourListItems(WhosWhoState pourItems, BoardHighlight listState, long cardColor, LazyValue2 textStyle, boolean[] expandedFlags, BoardInfo onItemClick, boolean isEnabled, Callback itemContent, boolean isCompact) {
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
    WhosWhoState grid = this.pourItems;
    List entries = grid.clues;
    // The count is read once, when the entries are added.
    int size = entries.size();
    IndexedItemFunction keyFunction = new IndexedItemFunction(entries, (byte) 5);
    PourListItemContent content = new PourListItemContent(entries, grid, this.listState, this.cardColor, this.textStyle, this.expandedFlags, this.onItemClick, this.isEnabled, this.itemContent, this.isCompact);
    // Passes null as the second argument; size decides how many entries are added, and each index
    // goes to both the key function and the content.
    queue.items(size, null, keyFunction, new xu(2039820996, true, content));
    return UnitValue.INSTANCE;
  }
}
