package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ColorPair {
    public Object first;
    public Object groups;
    /** The ways maps already worked out, by the group's sorted values. */
    private final HashMap ways = new HashMap();

    /**
     * The Target puzzle's solution counter over a tile pool (TargetPuzzle.createPuzzle): groups = every distinct
     * selection of one or more of the tiles (each a sorted list of values); mapFor(group) = for each value those
     * tiles make when all of them are combined with the game's operations (OperationSearch.applyOperator, no
     * multiplying or dividing by 1, as OperationSearch.search), how many ways there are to do it.
     */
    public ColorPair(List p0) {
        ArrayList tiles = new ArrayList(p0);
        Collections.sort(tiles);
        int n = tiles.size();
        ArrayList found = new ArrayList();
        HashSet seen = new HashSet();
        for (int mask = 1; mask < 1 << n; mask++) {
            ArrayList group = new ArrayList();
            for (int i = 0; i < n; i++) {
                if ((mask & 1 << i) != 0) {
                    group.add(tiles.get(i));
                }
            }
            if (seen.add(group)) {
                found.add(group);
            }
        }
        this.groups = found;
    }

    /** A pair: first, and the list that goes with it (WordGridUtils.pruneDependencies: a reduced state and the states before it). */
    public ColorPair(Object first, List groups) {
        this.first = first;
        this.groups = groups;
    }

    /**
     * Value -> number of ways the group's tiles, every one used once, combine into it. Ways are counted over
     * expression trees: the two sides of an operation are unordered (the operations are taken largest first).
     */
    public Map mapFor(List p0) {
        ArrayList group = new ArrayList(p0);
        Collections.sort(group);
        Map known = (Map) ways.get(group);
        if (known != null) {
            return known;
        }
        HashMap result = new HashMap();
        int n = group.size();
        if (n == 1) {
            result.put(((Number) group.get(0)).intValue(), 1);
        } else if (n > 1) {
            HashSet splits = new HashSet();
            // Each split once: the first tile's side holds it, the other side is not empty.
            for (int mask = 1; mask < (1 << n) - 1; mask += 2) {
                ArrayList left = new ArrayList();
                ArrayList right = new ArrayList();
                for (int i = 0; i < n; i++) {
                    ((mask & 1 << i) != 0 ? left : right).add(group.get(i));
                }
                if (splits.contains(right) || !splits.add(left)) {
                    continue;
                }
                Map leftWays = mapFor(left);
                Map rightWays = mapFor(right);
                boolean mirror = left.equals(right);
                for (Object l : leftWays.entrySet()) {
                    Map.Entry leftEntry = (Map.Entry) l;
                    int a = ((Number) leftEntry.getKey()).intValue();
                    int countA = ((Number) leftEntry.getValue()).intValue();
                    for (Object r : rightWays.entrySet()) {
                        Map.Entry rightEntry = (Map.Entry) r;
                        int b = ((Number) rightEntry.getKey()).intValue();
                        // Halves of the same tiles: each unordered pair of their values once.
                        if (mirror && b < a) {
                            continue;
                        }
                        int count = mirror && a == b ? countA * (countA + 1) / 2 : countA * ((Number) rightEntry.getValue()).intValue();
                        for (Operator operator : Operator.values()) {
                            if ((operator == Operator.Mul || operator == Operator.Div) && Math.min(a, b) == 1) {
                                continue;
                            }
                            Integer value = OperationSearch.applyOperator(a, b, operator);
                            if (value != null) {
                                Integer before = (Integer) result.get(value);
                                result.put(value, before == null ? count : before + count);
                            }
                        }
                    }
                }
            }
        }
        ways.put(group, result);
        return result;
    }
}
