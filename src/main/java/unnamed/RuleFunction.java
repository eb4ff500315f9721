/*
 * Applies one of several rules to an input, chosen by the register byte fixed at construction;
 * every rule reads the same index set. Depending on the rule, the input is a cell index, a list,
 * or a puzzle state cast to a specific subtype. Rules 1, 4 and the default return a BoardHighlight
 * of the set's indices that fail a per-index test. Rules 2 and 3 return booleans, with 2 running a
 * fresh rule-3 instance over the same set. Rule 5 returns a count, and rule 0 returns a weight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RuleFunction implements StepRule {
    public final Set arr;
    /**
     * Values 0 to 5 pick a case in i; any other value falls through to the default rule.
     */
    public final byte register;

    public RuleFunction(Set set, byte b) {
        this.register = b;
        this.arr = set;
    }

    @Override
    public final Object i(Object obj) {
        int count;
        byte b = this.register;
        boolean z = false;
        Set set = this.arr;
        switch (b) {
            case 0:
                int cell = ((Integer) obj).intValue();
                // Example: with set {3}, input 3 gives 0.34f and input 4 gives 0.0f.
                return Float.valueOf(set.contains(Integer.valueOf(cell)) ? 0.34f : 0.0f);
            case 1:
                // The input must be a Cell, since its marks string is read by index; other
                // ItemState types fail the cast.
                ItemState gridState = (ItemState) obj;
                gridState.getClass();
                Iterable iterable = (Iterable) set;
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    int index = ((Number) element).intValue();
                    // Indices whose mark is 'L' are dropped; every other index in the set is
                    // highlighted.
                    if (((Cell) gridState).marks.charAt(index) != 'L') {
                        arrayList.add(element);
                    }
                }
                return new BoardHighlight(CollectionUtils.toSet(arrayList), SharedUtils.own(0), false, 4);
            case 2:
                ItemState state = (ItemState) obj;
                state.getClass();
                Boolean matches = (Boolean) new RuleFunction(set, (byte) 3).i(state);
                // True only when the rule-3 check passes and the state's index is above zero, so
                // the same match at index 0 gives false.
                if (matches.booleanValue() && state.getIndex() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                ItemState itemState = (ItemState) obj;
                itemState.getClass();
                // A state that is not a LitsState leaves z false, so the result is false.
                if (itemState instanceof LitsState) {
                    List list = ((LitsState) itemState).shaded;
                    sz0 indices = Collections2.indices(list);
                    // An empty shaded list passes vacuously.
                    if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                        z = true;
                    } else {
                        Iterator it = indices.iterator();
                        while (true) {
                            if (!((IntStepIterator) it).hasMore) {
                                z = true;
                                break;
                            }
                            int index = ((IntStepIterator) it).nextInt();
                            // Stops at the first index where the shade differs from membership in
                            // the set. Set members at or beyond the list's length are never
                            // checked. Example: shaded [true, false] with set {0} passes; with set
                            // {0, 1} it fails at index 1.
                            if (((Boolean) list.get(index)).booleanValue() != set.contains(Integer.valueOf(index))) {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 4:
                ItemState pipesState = (ItemState) obj;
                pipesState.getClass();
                Iterable iterable2 = (Iterable) set;
                ArrayList arrayList2 = new ArrayList();
                for (Object element : iterable2) {
                    int index = ((Number) element).intValue();
                    // Each indexed cell is compared with the value at the same index in
                    // Solution.values; indices that differ are highlighted.
                    if (((Number) ((PipesState) pipesState).cells.get(index)).intValue() != ((Number) Solution.values.get(index)).intValue()) {
                        arrayList2.add(element);
                    }
                }
                return new BoardHighlight(CollectionUtils.toSet(arrayList2), null, false, 6);
            case 5:
                List cells = (List) obj;
                cells.getClass();
                if (cells.isEmpty()) {
                    count = 0;
                } else {
                    Iterator it2 = cells.iterator();
                    count = 0;
                    while (it2.hasNext()) {
                        // Each list element found in the set adds one, so repeats count again;
                        // example: [2, 2, 5] with set {2} gives 2. A count that wraps negative
                        // throws.
                        if (set.contains(Integer.valueOf(((Number) it2.next()).intValue())) && (count = count + 1) < 0) {
                            Collections2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            default:
                ItemState countsState = (ItemState) obj;
                countsState.getClass();
                Iterable iterable3 = (Iterable) set;
                ArrayList arrayList3 = new ArrayList();
                for (Object element : iterable3) {
                    int index = ((Number) element).intValue();
                    // Indices whose count is anything but exactly 1 are highlighted.
                    if (((Number) ((TentsState) countsState).counts.get(index)).intValue() != 1) {
                        arrayList3.add(element);
                    }
                }
                return new BoardHighlight(CollectionUtils.toSet(arrayList3), SharedUtils.own(25), false, 4);
        }
    }
}
