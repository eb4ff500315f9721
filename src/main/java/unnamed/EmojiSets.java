/*
 * Returns the emoji consistency sets loaded by UiHelpers.
 */
package unnamed;

import java.util.Set;

public abstract class EmojiSets {
    public static Set<int[]> consistencySets() {
        return UiHelpers.loadEmojiConsistencySet();
    }
}
