/*
 * Describes a measured lazy-layout item: index, key, placeable count, paddings, offsets, and a
 * place call setting its position.
 */
package unnamed;

public interface LazyItemInfo {
    int getAfterContentPadding();

    int getBeforeContentPadding();

    Object getContentType(int i);

    long getOffset(int i);

    int getOffsetLimit();

    Object getKey();

    int getIndex();

    int getSize();

    boolean isVertical();

    void markAnimationStarted();

    void place(int crossAxisOffset, int mainAxisEnd, int mainAxis);
}
