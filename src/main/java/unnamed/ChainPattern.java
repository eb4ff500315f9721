package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An elimination pattern the sudoku hint tries before its either-or chains (SudokuPuzzle): kind, the text
 * that opens the explanation (prefix), the question shown (label), the glowing cells (highlights), the cells
 * the pattern reads (inputCells) and the candidates it strikes (pairs of cell, digit).
 * search lists them for a board's candidates: naked pairs (as NakedPairSearch words them), then hidden pairs
 * (the technique list's "two digits with only two places"; their wording is a GUESS), house by house.
 */
public final class ChainPattern {
    public final String kind;
    public final String prefix;
    public final String label;
    public final Set highlights;
    public final Set inputCells;
    public final ArrayList pairs;

    public ChainPattern(String kind, String prefix, String label, Set highlights, Set inputCells, ArrayList pairs) {
        this.kind = kind;
        this.prefix = prefix;
        this.label = label;
        this.highlights = highlights;
        this.inputCells = inputCells;
        this.pairs = pairs;
    }

    /** The patterns that strike at least one candidate, naked pairs first. */
    public static List<ChainPattern> search(Flags flags) {
        List solved = (List) flags.solved;
        int[] masks = (int[]) flags.masks;
        ArrayList<ChainPattern> found = new ArrayList<>();
        for (Object o : HintEngine.units) {
            SudokuHouse house = (SudokuHouse) o;
            ArrayList<Integer> empty = new ArrayList<>();
            for (int cell : house.cells) {
                if (((Number) solved.get(cell)).intValue() == 0) {
                    empty.add(cell);
                }
            }
            for (int i = 0; i < empty.size(); i++) {
                for (int j = i + 1; j < empty.size(); j++) {
                    int a = empty.get(i);
                    int b = empty.get(j);
                    if (Integer.bitCount(masks[a]) != 2 || masks[a] != masks[b]) {
                        continue;
                    }
                    List digits = HintEngine.digitsOf(masks[a]);
                    int p1 = ((Number) digits.get(0)).intValue();
                    int p2 = ((Number) digits.get(1)).intValue();
                    ArrayList removals = new ArrayList();
                    for (int cell : empty) {
                        if (cell == a || cell == b) {
                            continue;
                        }
                        for (int d : new int[] {p1, p2}) {
                            if ((masks[cell] & (1 << d)) != 0) {
                                removals.add(new Pair(cell, d));
                            }
                        }
                    }
                    if (!removals.isEmpty()) {
                        String where = house.label();
                        found.add(new ChainPattern("naked-pair",
                                "Two squares of " + where + " can only be " + p1 + " or " + p2 + ", so they take both, and no other square there can be " + p1 + " or " + p2 + ".",
                                "Look at " + where + ".", setOf(a, b), new LinkedHashSet<>(house.cells), removals));
                    }
                }
            }
        }
        for (Object o : HintEngine.units) {
            SudokuHouse house = (SudokuHouse) o;
            for (int p1 = 1; p1 < 10; p1++) {
                ArrayList first = flags.isPlaced(house, p1) ? null : flags.candidateCells(house, p1);
                if (first == null || first.size() != 2) {
                    continue;
                }
                for (int p2 = p1 + 1; p2 < 10; p2++) {
                    ArrayList second = flags.isPlaced(house, p2) ? null : flags.candidateCells(house, p2);
                    if (second == null || !first.equals(second)) {
                        continue;
                    }
                    int a = ((Number) first.get(0)).intValue();
                    int b = ((Number) first.get(1)).intValue();
                    int keep = (1 << p1) | (1 << p2);
                    ArrayList removals = new ArrayList();
                    for (int cell : new int[] {a, b}) {
                        for (int d = 1; d < 10; d++) {
                            if ((masks[cell] & (1 << d)) != 0 && (keep & (1 << d)) == 0) {
                                removals.add(new Pair(cell, d));
                            }
                        }
                    }
                    if (!removals.isEmpty()) {
                        String where = house.label();
                        found.add(new ChainPattern("hidden-pair",
                                "In " + where + ", " + p1 + " and " + p2 + " fit only in two squares, so those two squares hold " + p1 + " and " + p2 + " and nothing else.",
                                "Look at " + where + ".", setOf(a, b), new LinkedHashSet<>(house.cells), removals));
                    }
                }
            }
        }
        return found;
    }

    private static Set setOf(int a, int b) {
        LinkedHashSet<Integer> set = new LinkedHashSet<>();
        set.add(a);
        set.add(b);
        return set;
    }
}
