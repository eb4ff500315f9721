/*
 * Pairs a list of items with a kind stored as a single byte.
 */
package unnamed;

import java.util.List;

public final class WordGroup {
    public final List items;
    public final byte kind;

    public WordGroup(List items, int kind, Difficulty difficulty) {
        this.items = items;
        this.kind = (byte) kind;
    }
}
