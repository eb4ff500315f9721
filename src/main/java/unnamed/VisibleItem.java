package unnamed;

import java.util.List;

/**
 * A measured, visible item of a lazy list: index and key, main-axis size and spacing after it,
 * its offset (packed ints x/y), its placeables and the item animator.
 */
public class VisibleItem {
    public int index;
    public Object key;
    public int size;
    public int spacing;
    public long offset;
    public boolean nonScrollable;
    public List placeables;
    public ItemAnimator animator;

    public int sizeWithSpacing() {
        return size + spacing;
    }
}
