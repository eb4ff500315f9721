package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders of map entries, written from HistoryListContent's call: BY_KEY sorts entries by their keys' natural order
 * (the levels list, by level number).
 */
public final class EntryComparators {
    public static final Comparator BY_KEY = (first, second) ->
            ((Comparable) ((Map.Entry) first).getKey()).compareTo(((Map.Entry) second).getKey());

    private EntryComparators() {
    }
}
