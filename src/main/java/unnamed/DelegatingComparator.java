/*
 * One Comparator whose kind byte picks both the comparison rule and the type delegate is cast to;
 * a mismatched pair fails with ClassCastException on the first compare. Several kinds ask a
 * delegate comparator first and then break ties by entry key (0), by int value (4 to 6), by sort
 * key then sort name (8) or by node index (9). The others compare looked-up Long values (1), group
 * sizes at the given indices (2 and 3), ranks from a LongRanking (7), or, for any other kind, a
 * candidate-count metric.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DelegatingComparator implements Comparator {
   public final byte kind;
   public final Object delegate;

   public final int compare(Object a, Object b) {
      switch (kind) {
         case 0: {
            int firstCount = ((SizeComparator) this.delegate).compare(a, b);
            // Equal delegate results fall back to the natural order of the entries' keys, which
            // must be Comparable.
            return firstCount == 0 ? ((Comparable) ((SortEntry) a).key).compareTo(((SortEntry) b).key) : firstCount;
         }
         case 1: {
            String firstKey = (String) a;
            String secondKey = (String) b;
            LinkedHashMap<String, Long> values = (LinkedHashMap<String, Long>)this.delegate;
            Long firstValue = (Long)MapFactory.lookup(firstKey, values);
            Long secondValue = (Long)MapFactory.lookup(secondKey, values);
            // Both keys are looked up in the map, and the Long results, either of which may be
            // null, are ordered by compareNullable.
            return FlowUtils2.compareNullable(firstValue, secondValue);
         }
         case 2: {
            int firstRank = ((Number) a).intValue();
            int secondRank = ((Number) b).intValue();
            int[][] groups = (int[][]) this.delegate;
            // a and b are indices into groups; rows of length 3 and 5 give a negative result, so
            // shorter groups sort first.
            Integer firstGroupSize = groups[firstRank].length;
            Integer secondGroupSize = groups[secondRank].length;
            return firstGroupSize.compareTo(secondGroupSize);
         }
         case 3: {
            int firstRank = ((Number) a).intValue();
            int secondRank = ((Number) b).intValue();
            ArrayList<List<Integer>> groups = (ArrayList<List<Integer>>) this.delegate;
            Integer firstGroupSize = groups.get(firstRank).size();
            Integer secondGroupSize = groups.get(secondRank).size();
            return firstGroupSize.compareTo(secondGroupSize);
         }
         case 4: {
            BitCountComparator comparator = (BitCountComparator) this.delegate;
            int firstCount = comparator.compare(a, b);
            int firstRank = ((Number) a).intValue();
            int secondRank = ((Number) b).intValue();
            // Ties under the bit-count comparator are broken by ascending int value.
            return firstCount == 0 ? Integer.valueOf(firstRank).compareTo(secondRank) : firstCount;
         }
         case 5: {
            IndexComparator comparator = (IndexComparator) this.delegate;
            int firstCount = comparator.compare(a, b);
            int firstRank = ((Number) a).intValue();
            int secondRank = ((Number) b).intValue();
            return firstCount == 0 ? Integer.valueOf(firstRank).compareTo(secondRank) : firstCount;
         }
         case 6: {
            BitCountComparator comparator = (BitCountComparator) this.delegate;
            int firstCount = comparator.compare(a, b);
            int firstRank = ((Number) a).intValue();
            int secondRank = ((Number) b).intValue();
            return firstCount == 0 ? Integer.valueOf(firstRank).compareTo(secondRank) : firstCount;
         }
         case 7: {
            Number firstValue = (Number) a;
            Number secondValue = (Number) b;
            long firstRank = firstValue.longValue();
            long secondRank = secondValue.longValue();
            LongRanking longRanking = (LongRanking) this.delegate;
            // Values are ordered by the rank LongRanking gives each, not by the values themselves.
            return ((Comparable) Integer.valueOf(longRanking.rankOf(firstRank))).compareTo(longRanking.rankOf(secondRank));
         }
         case 8: {
            Comparator selectionComparator = (Comparator) this.delegate;
            int selectionComparison = selectionComparator.compare(a, b);
            if (selectionComparison != 0) return selectionComparison;
    
            ComposeTypes firstTypes = ((AccessibilityNode) a).types;
            ComposeTypes secondTypes = ((AccessibilityNode) b).types;
            // Float.compare runs only when the keys differ; equal keys fall through to a text
            // comparison of sortName.
            if (firstTypes.sortKey() != secondTypes.sortKey()) {
               return Float.compare(firstTypes.sortKey(), secondTypes.sortKey());
            }
            return ListUtils2.compareText(firstTypes.sortName(), secondTypes.sortName());
         }
         case 9: {
            DelegatingComparator selectionComparator = (DelegatingComparator) this.delegate;
            int selectionComparison = selectionComparator.compare(a, b);
            return selectionComparison == 0 ? Integer.valueOf(((AccessibilityNode) a).index).compareTo(((AccessibilityNode) b).index) : selectionComparison;
         }
         default: {
            int firstValue = ((Number) a).intValue();
            ItemGrid itemGrid = (ItemGrid) this.delegate;
            // Metric = candidate count × columns × rows + value. On a 9×9 grid, value 10 with 2
            // candidates gives 172 and value 5 with 3 candidates gives 248, so fewer candidates
            // sorts first and the value decides ties while it stays below columns × rows.
            int firstMetric = itemGrid.getCandidates(firstValue).size() * itemGrid.columns * itemGrid.rows + firstValue;
            int secondValue = ((Number) b).intValue();
            int secondMetric = itemGrid.getCandidates(secondValue).size() * itemGrid.columns * itemGrid.rows + secondValue;
            return Integer.valueOf(firstMetric).compareTo(secondMetric);
         }
      }
   }

   public DelegatingComparator(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }
}
