/*
 * Produces a reading order for accessibility nodes under a root. collectLeaves walks the tree
 * depth first and gathers nodes that pass the predicates; for a node with nested content it orders
 * the children separately through a recursive orderRuns call. orderRuns then groups the gathered
 * nodes into rows by vertical overlap and sorts the rows, the nodes within each row and finally
 * the whole list. It then splices each nested list in at its container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BidiRunOrder {
   /**
    * Index 0 holds the right-to-left comparator and index 1 the left-to-right one; orderRuns picks
    * with rtl ^ 1, so an Rtl root (rtl = 1) gets index 0.
    */
   public static final Comparator[] RUN_COMPARATORS;
   public static final PropertyMerger defaultRunSorter;

   static {
      Comparator[] comparators = new Comparator[2];
      for (int i = 0; i < 2; i++) {
         // The first pass wraps RTL_ORDER and the second LTR_ORDER, each inside
         // DelegatingComparator layers of kind 8 and then kind 9.
         SizeComparator comparePartialXWithYY = i == 0 ? SizeComparator.RTL_ORDER : SizeComparator.LTR_ORDER;
         DelegatingComparator inner = new DelegatingComparator(comparePartialXWithYY, (byte) 8);
         comparators[i] = new DelegatingComparator(inner, (byte) 9);
      }

      RUN_COMPARATORS = comparators;
      defaultRunSorter = new PropertyMerger((byte) 16);
   }

   /**
    * A node reaches sink only if sortPredicate accepts it and it either has nested content or
    * passes leafPredicate. A nested-content node is not descended into here; its ordered children
    * go to nestedLeaves under its id instead.
    */
   public static final void collectLeaves(AccessibilityNode node, ArrayList sink, Cancellable2 sortPredicate, Cancellable2 leafPredicate, IntObjectMap nestedLeaves) {
      SemanticsConfig info = node.config;
      AccessibilityKey key = SemanticsKeys.NESTED_CONTENT;
      Object value = info.entries.get(key);
      boolean hasNestedContent = (Boolean) (value == null ? Boolean.FALSE : value);
      if ((hasNestedContent || (Boolean) leafPredicate.check(node)) && (Boolean) sortPredicate.check(node)) {
         sink.add(node);
      }

      if (hasNestedContent) {
         // nested content is ordered on its own and spliced in later
         nestedLeaves.put(node.id, orderRuns(node, sortPredicate, leafPredicate, AccessibilityNode.childrenOf(7, node)));
         return;
      }

      List children = AccessibilityNode.childrenOf(7, node);
      int size = children.size();
      for (int i = 0; i < size; i++) {
         collectLeaves((AccessibilityNode) children.get(i), sink, sortPredicate, leafPredicate, nestedLeaves);
      }
   }

   public static final ArrayList orderRuns(AccessibilityNode root, Cancellable2 sortPredicate, Cancellable2 leafPredicate, List children) {
      IntObjectMap empty = MapConstants.EMPTY;
      IntObjectMap nestedLeaves = new IntObjectMap();
      ArrayList leaves = new ArrayList<>();
      int count = children.size();
      for (int i = 0; i < count; i++) {
         collectLeaves((AccessibilityNode) children.get(i), leaves, sortPredicate, leafPredicate, nestedLeaves);
      }

      int rtl = root.layoutNode.direction == LayoutDirection.Rtl ? 1 : 0;
      ArrayList rows = new ArrayList<>(leaves.size() / 2);
      int lastLeaf = leaves.size() - 1;
      if (lastLeaf >= 0) {
         int g = 0;
         while (true) {
            AccessibilityNode area = (AccessibilityNode) leaves.get(g);
            placed: {
               if (g != 0) {
                  float top = area.bounds().top;
                  float bottom = area.bounds().bottom;
                  // A leaf with zero or negative height never joins a row and always starts its
                  // own.
                  boolean emptyArea = top >= bottom;
                  int lastRow = rows.size() - 1;
                  if (lastRow >= 0) {
                     int r = 0;
                     while (true) {
                        Rect2 rowBounds = (Rect2) ((Pair) rows.get(r)).first;
                        float rowTop = rowBounds.top;
                        float rowBottom = rowBounds.bottom;
                        // join the first row that overlaps vertically
                        if (!emptyArea && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                           // The row's vertical band shrinks to the intersection, so later leaves
                           // must overlap the narrower band; e.g. a row spanning 10..30 joined by
                           // a leaf spanning 20..40 becomes 20..30.
                           Rect2 merged = new Rect2(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top),
                                   Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                           rows.set(r, new Pair(merged, ((Pair) rows.get(r)).second));
                           ((List) ((Pair) rows.get(r)).second).add(area);
                           break placed;
                        }

                        if (r == lastRow) {
                           break;
                        }
                        r++;
                     }
                  }
               }

               // Reached for the first leaf and whenever no row overlaps, so the leaf starts a new
               // row with its own bounds.
               Rect2 bounds = area.bounds();
               rows.add(new Pair(bounds, ListUtils2.mutableListOf(new AccessibilityNode[]{area})));
            }

            if (g == lastLeaf) {
               break;
            }
            g++;
         }
      }

      // Rows are ordered first, then each row's members are ordered with the run comparator and
      // appended row after row.
      SortUtils.sortWith(rows, SizeComparator.ROW_ORDER);
      ArrayList ordered = new ArrayList<>();
      Comparator comparator = RUN_COMPARATORS[rtl ^ 1];
      int rowCount = rows.size();
      for (int i = 0; i < rowCount; i++) {
         Pair row = (Pair) rows.get(i);
         SortUtils.sortWith((List) row.second, comparator);
         ordered.addAll((Collection) row.second);
      }

      SortUtils.sortWith(ordered, new OrderComparator((byte) 6));
      int index = 0;
      while (index <= ordered.size() - 1) {
         List nested = (List) nestedLeaves.get(((AccessibilityNode) ordered.get(index)).id);
         if (nested != null) {
            // A container failing leafPredicate is replaced by its nested list; one that passes
            // stays and the list goes right after it. E.g. [A, N, B] with N holding [x, y] gives
            // [A, N, x, y, B], or [A, x, y, B] if N fails.
            if (!(Boolean) leafPredicate.check(ordered.get(index))) {
               ordered.remove(index);
            } else {
               index++;
            }

            ordered.addAll(index, nested);
            // Skipping the spliced items keeps them from being looked up again; the loop bound is
            // re-read because the list grows.
            index += nested.size();
            continue;
         }

         index++;
      }

      return ordered;
   }
}
