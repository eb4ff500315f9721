/*
 * Finds the largest float among the entries of a CageGraph: mode 0 scores each entry by
 * item.score(), and any other mode by item.metrics.toFloat(). An empty list gives 0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSelector implements fn0 {

    public final byte mode;
    public final CageGraph source;

    public MaxValueSelector(CageGraph source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a() {
        float best;
        switch (this.mode) {
            case (byte) 0:
                ArrayList list = (ArrayList) this.source.entries;
                Object elem = null;
                // Scans from index 1 and replaces the current best only when Float.compare finds a
                // strictly greater score. A tie keeps the earlier entry, and NaN counts as larger
                // than every other value. For scores [2, 5, 5], the entry at index 1 wins.
                if (!list.isEmpty()) {
                    elem = list.get(0);
                    best = ((ScoredEntry) elem).item.score();
                    int lastIndex = list.size() - 1;
                    if (lastIndex >= 1) {
                        int i = 1;
                        while (true) {
                            Object candidate = list.get(i);
                            float score = ((ScoredEntry) candidate).item.score();
                            if (Float.compare(best, score) < 0) {
                                elem = candidate;
                                best = score;
                            }
                            if (i == lastIndex) break;
                            ++i;
                        }
                    }
                }
                ScoredEntry entry = (ScoredEntry) elem;
                // The result comes from calling score() again on the chosen entry, not from the
                // cached best; a null entry means the list was empty.
                return entry != null ? entry.item.score() : 0.0f;
            default:
                ArrayList list2 = (ArrayList) this.source.entries;
                Object elem2 = null;
                if (!list2.isEmpty()) {
                    elem2 = list2.get(0);
                    // Same scan as mode 0, with each score taken from metrics.toFloat() instead.
                    best = ((ScoredEntry) elem2).item.metrics.toFloat();
                    int lastIndex = list2.size() - 1;
                    if (lastIndex >= 1) {
                        int i = 1;
                        while (true) {
                            Object candidate = list2.get(i);
                            float score = ((ScoredEntry) candidate).item.metrics.toFloat();
                            if (Float.compare(best, score) < 0) {
                                elem2 = candidate;
                                best = score;
                            }
                            if (i == lastIndex) break;
                            ++i;
                        }
                    }
                }
                ScoredEntry entry2 = (ScoredEntry) elem2;
                // As in mode 0, the winner's value is read again; an empty list returns 0.
                return entry2 != null ? entry2.item.metrics.toFloat() : 0f;
        }
    }
}
