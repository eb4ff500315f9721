package unnamed;

/** What a lazy layout tells about its items: count, last visible, viewport, spans. */
public interface ItemRangeInfo {
    int getItemCount();

    int getLastVisibleItemIndex();

    int getViewportLength();

    boolean hasVisibleItems();

    int getSpanCount();
}
