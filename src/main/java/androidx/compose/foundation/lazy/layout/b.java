package androidx.compose.foundation.lazy.layout;

import java.util.List;
import unnamed.ItemAnimator;

/**
 * The lazy layout's item animator (unnamed.ItemAnimator) under its obfuscated androidx name, as LazyMeasuredItem holds it:
 * a(placeableIndex, key) is the running placement animation of that placeable of the item with that key, null when none
 * runs. GUESS: an item's info (keyToItemInfo) is the list of its placeables' animations.
 */
public class b extends ItemAnimator {
    public Object a(int placeableIndex, Object key) {
        List animations = (List) keyToItemInfo.get(key);
        return animations == null || placeableIndex >= animations.size() ? null : animations.get(placeableIndex);
    }
}
