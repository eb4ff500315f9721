package unnamed;

import java.util.ArrayList;

/**
 * Animates the items of a lazy layout as they appear, move and disappear; the node that displays
 * the disappearing items is linked while attached. reset drops every running item animation.
 */
public class ItemAnimator {
    public Object displayingNode;
    public final ArrayList<Object> disappearingItems = new ArrayList<>();
    public final java.util.HashMap<Object, Object> keyToItemInfo = new java.util.HashMap<>();

    /** Running placement animations by item index and placeable index. */
    public final java.util.HashMap<Long, Object> animations = new java.util.HashMap<>();

    /** Looks up the animation of one placeable of an item after the item moved (null when none runs). */
    public Object refresh(int placeableIndex, int itemIndex) {
        return animations.get(((long) itemIndex << 32) | (placeableIndex & 0xFFFFFFFFL));
    }

    public void reset() {
        animations.clear();
        disappearingItems.clear();
        keyToItemInfo.clear();
    }
}
