/*
 * Holds two main objects, first and second, whose meaning depends on kind, which each constructor
 * sets. Kind 0 pairs a list of cell values with an int array of candidate bitmasks, and
 * containsValue and filterByValue read both through a RegionDescriptor's cell indices. Kind 1
 * keeps every distinct non-empty subset of a number list in first and a HashMap in second.
 * countPartitions uses that HashMap as its memo while it recursively splits a list in two to count
 * how many ways each value can be built with Operator.ALL. Kind 3 holds ordered checks for
 * progressOf and indexOfMatch, while other kinds simply carry two related objects, such as the
 * lower and upper insets bounds of kind 8.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BoundsHolder {
    /**
     * Decides how first and second must be cast. countPartitions needs the HashMap that kind 1
     * puts in second, and only kind 8 changes toString.
     */
    public final byte kind;

    public Object first;
    public Object second;
    /** Kind 3: the step judge over the checks in first (a PlacementHolder). */
    public Object current;
    /** Kind 3: the judge under the names the tutorials read it by (a step's tap action). */
    public Object items;
    public Object initialCheck;
    /** A converter's two halves (kind 4: first and second), under the names the animation state reads. */
    public Object convertToVector;
    public Object convertFromVector;

    /**
     * Kinds 5 and 7 get fresh containers: a TaggedHolder with an IntMap of 16, or a NodeStack over
     * 16 Reference slots with a ReferenceQueue. Any other kind leaves every field null.
     */
    public BoundsHolder(byte k) {
        kind = k;
        switch (k) {
            case 5:
                this.first = new TaggedHolder((byte) 22);
                this.second = new IntMap(16);
                return;
            case 7:
                this.first = new NodeStack(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0: list holds one value per cell, with 0 read as an empty cell by filterByValue. canUse
     * holds that cell's candidate bitmask at the same index.
     */
    public BoundsHolder(List list, int[] canUse) {
        this.kind = 0;
        // getClass() throws NullPointerException at once when list is null.
        list.getClass();
        this.first = list;
        this.second = canUse;
    }

    public BoundsHolder(Object o, Object o1, byte k) {
        this.kind = k;
        first = o;
        second = o1;
        convertToVector = o;
        convertFromVector = o1;
    }

    public BoundsHolder(qn0[] constraintsChecks) {
        this.kind = 3;
        constraintsChecks.getClass();
        this.first = constraintsChecks;
        this.second = new PlacementHolder(this);
        // The single PlacementHolder built over this object is shared by second, current, items
        // and initialCheck, so all four are the same instance.
        this.current = this.second;
        this.items = this.second;
        this.initialCheck = this.second;
    }

    /**
     * Kind 3: how far board has come along the ordered checks in first: the index of the last check it meets
     * (checked from the last one down), -1 when it meets none (the tutorials then point at the step's start).
     */
    public final int progressOf(ItemState board) {
        qn0[] checks = (qn0[]) this.first;
        for (int index = checks.length - 1; index >= 0; index--) {
            Object met = checks[index].i(board);
            // A null or non-Boolean result counts as not met here rather than throwing.
            if (met instanceof Boolean && (Boolean) met) {
                return index;
            }
        }
        return -1;
    }

    public BoundsHolder(ItemState item, List items) {
        this.kind = 6;
        item.getClass();
        // Note the swap: item goes to second and the list to first. A null item throws at
        // getClass().
        this.second = item;
        this.first = items;
    }

    public BoundsHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 8;
        this.first = InsetsAnimationImpl.lowerBound(bounds);
        this.second = InsetsAnimationImpl.upperBound(bounds);
    }

    /**
     * Kind 1: for [2, 2, 3], masks 1 and 2 both give [2], and distinct keeps one copy, so first
     * lists each different subset once. second starts as the empty memo for countPartitions.
     */
    public BoundsHolder(List list) {
        this.kind = (byte) 1;
        this.second = new HashMap();
        List list1 = CollectionUtils.toListCopy(list);
        // every bitmask selects one non-empty subset of the list
        IndexRange range = Ranges.rangeOf(1, 1 << list1.size());
        ArrayList list3 = new ArrayList(ListUtils2.listSizeHint(range, 10));
        Iterator iterator = range.iterator();
        while (((IndexRangeIterator) iterator).hasMore) {
            int nextInt = ((IndexRangeIterator) iterator).nextInt();
            ArrayList list4 = new ArrayList();
            int i = 0;
            Iterator iterator2 = list1.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                int i2 = i + 1;
                // i turns negative only if the counter wraps past Integer.MAX_VALUE, and then an
                // exception ends the loop.
                if (i < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                int intValue = ((Number) next).intValue();
                // Bit i of the mask decides whether the i-th element joins the subset. For
                // example, mask 5 (binary 101) over [4, 7, 9] picks [4, 9].
                if (((nextInt >> i) & 1) == 1) {
                    list4.add(next);
                }
                i = i2;
            }
            list3.add(list4);
        }
        this.first = CollectionUtils.distinct(list3);
    }

    /**
     * Kind 0: reports whether any cell listed in region already holds value i, and gives false for
     * an empty region. Each index must lie within first, or get throws.
     */
    public final boolean containsValue(RegionDescriptor region, int i) {
        region.getClass();
        ArrayList arrayList = region.indices;
        if (arrayList.isEmpty()) {
            return false;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            int intValue = ((Number) arrayList.get(i2)).intValue();
            if (((Number) ((List) this.first).get(intValue)).intValue() == i) {
                return true;
            }
        }
        return false;
    }

    /** Kind 0: containsValue and filterByValue under the names the sudoku hint searches call them by. */
    public final boolean isPlaced(RegionDescriptor region, int i) {
        return containsValue(region, i);
    }

    public final ArrayList candidateCells(RegionDescriptor region, int i) {
        return filterByValue(region, i);
    }

    /**
     * Kind 0: keeps the region's indices whose cell is empty (value 0) and whose candidate mask
     * has bit i set. For example, i = 3 matches a mask of 8 (binary 1000). Matches come back as
     * the original index objects, in region order.
     */
    public final ArrayList filterByValue(RegionDescriptor region, int i) {
        region.getClass();
        ArrayList arrayList = region.indices;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object index = arrayList.get(i2);
            int intValue = ((Number) index).intValue();
            if (((Number) ((List) this.first).get(intValue)).intValue() == 0 && (((int[]) this.second)[intValue] & (1 << i)) != 0) {
                arrayList2.add(index);
            }
        }
        return arrayList2;
    }

    /**
     * Kind 3: the same downward scan as progressOf, but each result is cast to Boolean, so a null
     * or non-Boolean result throws. An empty check array returns -1 at once.
     */
    public final int indexOfMatch(Object item) {
        item.getClass();
        qn0[] constraintsChecks = (qn0[]) this.first;
        int i = constraintsChecks.length - 1;
        if (i < 0) {
            return -1;
        }
        while (true) {
            int i2 = i - 1;
            if (((Boolean) constraintsChecks[i].i(item)).booleanValue()) {
                return i;
            }
            if (i2 < 0) {
                return -1;
            }
            i = i2;
        }
    }

    /**
     * Kind 1: maps each reachable value to the number of ways the list's numbers combine into it.
     * Each way comes from a split into two halves whose own counts come from recursive calls.
     * Results are memoized in second, keyed by the list, and the cached map itself is returned, so
     * callers share it.
     */
    public final HashMap countPartitions(List list) {
        HashMap map = (HashMap) this.second;

        HashMap g = (HashMap) map.get(list);
        if (g != null) {
            return g;
        } else {
            HashMap map2 = new HashMap();
            // A single number reaches only itself, in one way. It has no split into two non-empty
            // halves, so the recursion stops here.
            if (list.size() == 1) {
                map2.put(list.get(0), 1);
            }
            // each bitmask splits the list into two non-empty halves
            IndexRange range = Ranges.rangeOf(1, (1 << list.size()) - 1);
            ArrayList arrayList = new ArrayList(ListUtils2.listSizeHint(range, 10));
            Iterator iterator = range.iterator();
            while (((IndexRangeIterator) iterator).hasMore) {
                int nextInt = ((IndexRangeIterator) iterator).nextInt();
                ArrayList arrayList2 = new ArrayList();
                int i = 0;
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) next).intValue();
                    if (((nextInt >> i) & 1) == 1) {
                        arrayList2.add(next);
                    }
                    i = i2;
                }
                ArrayList arrayList3 = new ArrayList();
                int i3 = 0;
                Iterator iterator3 = list.iterator();
                while (iterator3.hasNext()) {
                    Object next2 = iterator3.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    int intValue2 = ((Number) next2).intValue();
                    if (((nextInt >> i3) & 1) == 0) {
                        arrayList3.add(next2);
                    }
                    i3 = i4;
                }
                // Orders each pair by comparing the toBitmask form of its halves, so a mask and
                // its complement give the same ordered pair, and the distinct pass below drops the
                // repeat.
                Object pair = CollectionUtils.toBitmask(arrayList2, null, null, null, null, 63).compareTo(CollectionUtils.toBitmask(arrayList3, null, null, null, null, 63)) <= 0 ? new ValuePair(arrayList2, arrayList3) : new ValuePair(arrayList3, arrayList2);
                arrayList.add(pair);
            }
            Iterator pairIterator = CollectionUtils.distinct(arrayList).iterator();
            while (pairIterator.hasNext()) {
                ValuePair pair = (ValuePair) pairIterator.next();
                List e = (List) pair.first;
                List f = (List) pair.second;
                // Both halves are solved recursively and are served from the memo when seen
                // before.
                HashMap countPartitions = countPartitions(e);
                HashMap countPartitions2 = countPartitions(f);
                Iterator entryIterator = countPartitions.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    int intValue3 = ((Number) entry.getKey()).intValue();
                    int intValue4 = ((Number) entry.getValue()).intValue();
                    Iterator otherIterator = countPartitions2.entrySet().iterator();
                    while (otherIterator.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) otherIterator.next();
                        int intValue5 = ((Number) entry2.getKey()).intValue();
                        int intValue6 = ((Number) entry2.getValue()).intValue();
                        int i5;
                        // When both halves hold the same elements, only x >= y is counted, so
                        // mirror pairs are not counted twice. With equal values and count 3, this
                        // gives 3 * 4 / 2 = 6 ways.
                        if (sameElements(e, f) && intValue3 >= intValue5) {
                            if (intValue3 == intValue5) {
                                i5 = ((intValue4 + 1) * intValue4) / 2;
                            } else {
                                i5 = 0;
                            }
                        } else {
                            // Otherwise every result of one half combines with every result of the
                            // other: counts 2 and 3 give 6 ways.
                            i5 = intValue6 * intValue4;
                        }
                        if (i5 > 0) {
                            EntryList k = Operator.ALL;
                            k.getClass();
                            EnumIterator operators = new EnumIterator(k, (byte) 0);
                            while (operators.hasNext()) {
                                // applyOperator returns null when an operator gives no result for
                                // this x and y, and such results are skipped. Every other result
                                // adds i5 ways to that value's count.
                                Number apply = OperationSearch.applyOperator(intValue3, intValue5, (Operator) operators.next());
                                if (apply != null) {
                                    int intValue7 = apply.intValue();
                                    Integer valueOf = intValue7;
                                    Integer count = (Integer) map2.get(valueOf);
                                    map2.put(valueOf, Integer.valueOf((count != null ? count.intValue() : 0) + i5));
                                }
                            }
                        }
                    }
                }
            }
            // Stored only after every split has been summed.
            map.put(list, map2);
            return map2;
        }
    }

    /**
     * Compares the lists as multisets: [3, 1, 1] matches [1, 3, 1]. Elements must be mutually
     * Comparable for the sort.
     */
    private static boolean sameElements(List a, List b) {
        if (a.size() != b.size()) {
            return false;
        }
        List sortedA = new ArrayList(a);
        List sortedB = new ArrayList(b);
        Collections.sort(sortedA);
        Collections.sort(sortedB);
        return sortedA.equals(sortedB);
    }


    @Override
    public String toString() {
        // Only kind 8 gets its own text, naming the lower and upper Spacing, and every other kind
        // falls back to Object's form.
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + ((Spacing) this.first) + " upper=" + ((Spacing) this.second) + "}";
            default:
                return super.toString();
        }
    }
}
