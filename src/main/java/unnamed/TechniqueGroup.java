/*
 * Holds one puzzle's id with its technique items, counts how many of those items are learned, and
 * compares groups by value so that two groups built from the same id and equal items match.
 */
package unnamed;

import java.util.List;

/**
 * The visible techniques of one puzzle, in catalog order.
 */
public final class TechniqueGroup {
    public final String puzzleId;
    public final List<TechniqueItem> items;

    public TechniqueGroup(String puzzleId, List items) {
        this.puzzleId = puzzleId;
        this.items = items;
    }

    /**
     * Counts the items whose learned flag is set; an empty list gives 0.
     */
    public int learnedCount() {
        int count = 0;
        for (TechniqueItem item : items) {
            if (item.learned) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        // Two groups are equal only when their ids match and their item lists hold equal items in
        // the same order, as List.equals compares them.
        return obj instanceof TechniqueGroup && puzzleId.equals(((TechniqueGroup) obj).puzzleId)
                && items.equals(((TechniqueGroup) obj).items);
    }

    @Override
    public int hashCode() {
        return puzzleId.hashCode() * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "TechniqueGroup(puzzleId=" + puzzleId + ", items=" + items + ")";
    }
}
