package unnamed;

import java.util.ArrayList;

public final class ItemFilter {
    public final static ItemFilter INSTANCE = new ItemFilter();

    public static final int capacity;
    /** capacity under the name the saved-games update reads (in-progress saves kept at most). */
    public static final int maxInProgress;

    /**
     * Returns a new list of the items whose gameId differs from key. Every item must be a
     * SavedGameEntry.
     */
    public static ArrayList removeByKey(String key, ArrayList items) {
        key.getClass();
        ArrayList result = new ArrayList();
        int index = 0;
        int size;
        for (size = items.size(); index < size; ++index) {
            Object item = items.get(index);
            if (!ListUtils2.isEqual(((SavedGameEntry)item).gameId, key)) {
                result.add(item);
            }
        }

        return result;
    }

    /** removeByKey under the name the saved-games update calls. */
    public static ArrayList excludingId(String key, ArrayList items) {
        return removeByKey(key, items);
    }

    static {
        // This parses as (size * multiplier) << 1, so the product is doubled.
        capacity = GameRegistry.registeredGames.size() * Difficulty.DEFAULT.getMultiplier() << 1;
        maxInProgress = capacity;
    }
}
