package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Mines deductions a hint walks through, simplest first: a single number, one number inside
 * another (subset), two overlapping numbers (pair), and the mine count.
 */
public abstract class MinesHints {
    /** Technique names from simplest to hardest. */
    public static final List techniques = Collections.unmodifiableList(java.util.Arrays.asList(
            "all-found", "all-mines", "subset", "pair", "count-edge", "count", "what-if"));

    public static final int HIDDEN = -1;
    public static final int FLAGGED = -2;

    /** Per cell: its mine count when open, HIDDEN or FLAGGED otherwise. */
    public static int[] cellCodes(MinesBoard board) {
        int count = board.width * board.height;
        int[] codes = new int[count];
        for (int cell = 0; cell < count; cell++) {
            codes[cell] = board.isRevealed(cell) ? board.neighborCount(cell)
                    : board.isFlagged(cell) ? FLAGGED : HIDDEN;
        }
        return codes;
    }

    private static int[] neighbors(int width, int height, int cell) {
        int row = cell / width;
        int col = cell % width;
        ArrayList<Integer> out = new ArrayList<>(8);
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = col + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < height && c >= 0 && c < width) {
                    out.add(r * width + c);
                }
            }
        }
        int[] result = new int[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }

    /** An open number with the hidden squares around it and the mines it still needs among them. */
    private static final class Clue {
        final int cell;
        final Set<Integer> hidden = new LinkedHashSet<>();
        int needed;

        Clue(int cell) {
            this.cell = cell;
        }
    }

    private static boolean unknown(int[] codes, boolean[] shown, int cell) {
        return codes[cell] == HIDDEN && !shown[cell];
    }

    /**
     * The first step that follows from the open numbers, flags and shown mines, or null when none
     * of the techniques finds one. Flags are taken as right (the caller checks them first).
     */
    public static HintStep findDeduction(int width, int height, int[] codes, boolean[] shown, boolean[] flagged,
            int mineCount) {
        int count = width * height;
        ArrayList<Clue> clues = new ArrayList<>();
        for (int cell = 0; cell < count; cell++) {
            if (codes[cell] < 0) {
                continue;
            }
            Clue clue = new Clue(cell);
            int known = 0;
            for (int other : neighbors(width, height, cell)) {
                if (flagged[other] || shown[other] || codes[other] == FLAGGED) {
                    known++;
                } else if (unknown(codes, shown, other)) {
                    clue.hidden.add(other);
                }
            }
            clue.needed = codes[cell] - known;
            if (!clue.hidden.isEmpty()) {
                clues.add(clue);
            }
        }

        // A number alone: all its hidden squares are mines, or none are.
        for (Clue clue : clues) {
            String number = String.valueOf(codes[clue.cell]);
            if (clue.needed == 0) {
                return step("all-found", clue.hidden, Collections.emptySet(), Collections.singleton(clue.cell),
                        "Look at this " + number + ".",
                        "This " + number + " already touches all its mines, so every other square beside it is safe.");
            }
            if (clue.needed == clue.hidden.size()) {
                return step("all-mines", Collections.emptySet(), clue.hidden, Collections.singleton(clue.cell),
                        "Look at this " + number + ".",
                        "This " + number + " has just as many hidden squares left as mines it still needs, so they are all mines.");
            }
        }

        // One number's hidden squares inside another's, or two numbers overlapping.
        for (Clue a : clues) {
            for (Clue b : clues) {
                if (a == b) {
                    continue;
                }
                Set<Integer> onlyB = new LinkedHashSet<>(b.hidden);
                onlyB.removeAll(a.hidden);
                Set<Integer> onlyA = new LinkedHashSet<>(a.hidden);
                onlyA.removeAll(b.hidden);
                if (onlyB.isEmpty() || onlyA.size() == a.hidden.size()) {
                    continue;
                }
                Set<Integer> pairCells = new LinkedHashSet<>();
                pairCells.add(a.cell);
                pairCells.add(b.cell);
                int extra = b.needed - a.needed;
                if (onlyA.isEmpty()) {
                    if (extra == 0) {
                        return step("subset", onlyB, Collections.emptySet(), pairCells, "Compare these two numbers.",
                                "Every hidden square of the first number also touches the second, and both need the same number of mines there, so the second's other squares are safe.");
                    }
                    if (extra == onlyB.size()) {
                        return step("subset", Collections.emptySet(), onlyB, pairCells, "Compare these two numbers.",
                                "The first number's mines all sit among squares the second also touches, so the second's other squares hold exactly its remaining mines.");
                    }
                } else if (extra == onlyB.size()) {
                    // b needs so many more mines than a that its own squares must all be mines and
                    // a's own squares none.
                    return step("pair", onlyA, onlyB, pairCells, "Compare these two numbers.",
                            "The second number needs so many more mines than the first that all of its own squares are mines, and the first number's own squares are safe.");
                }
            }
        }

        // The mine count.
        int remaining = mineCount;
        int hidden = 0;
        Set<Integer> hiddenCells = new LinkedHashSet<>();
        for (int cell = 0; cell < count; cell++) {
            if (flagged[cell] || shown[cell] || codes[cell] == FLAGGED) {
                remaining--;
            } else if (codes[cell] == HIDDEN) {
                hidden++;
                hiddenCells.add(cell);
            }
        }
        if (hidden > 0 && remaining == 0) {
            return step("count", hiddenCells, Collections.emptySet(), Collections.emptySet(), "Count the mines.",
                    "Every mine is flagged already, so all the hidden squares left are safe.");
        }
        if (hidden > 0 && remaining == hidden) {
            return step("count", Collections.emptySet(), hiddenCells, Collections.emptySet(), "Count the mines.",
                    "There are just as many mines left as hidden squares, so every hidden square is a mine.");
        }

        // Squares touching no number: when the numbers already account for every remaining mine,
        // the squares away from them are safe.
        Set<Integer> edge = new LinkedHashSet<>();
        for (Clue clue : clues) {
            edge.addAll(clue.hidden);
        }
        Set<Integer> inland = new LinkedHashSet<>(hiddenCells);
        inland.removeAll(edge);
        if (!inland.isEmpty() && !edge.isEmpty() && minimumMines(clues, edge) == remaining) {
            Set<Integer> used = new LinkedHashSet<>();
            for (Clue clue : clues) {
                used.add(clue.cell);
            }
            return step("count-edge", inland, Collections.emptySet(), used, "Count the mines along the edge.",
                    "The numbers along the edge need every mine that is left, so no square away from them can hold one.");
        }
        return null;
    }

    /** Fewest mines the edge squares can hold while every number gets exactly what it needs. */
    private static int minimumMines(List<Clue> clues, Set<Integer> edge) {
        if (edge.size() > 20) {
            return -1;
        }
        Integer[] cells = edge.toArray(new Integer[0]);
        int best = -1;
        for (int mask = 0; mask < (1 << cells.length); mask++) {
            Set<Integer> mines = new java.util.HashSet<>();
            for (int i = 0; i < cells.length; i++) {
                if ((mask & (1 << i)) != 0) {
                    mines.add(cells[i]);
                }
            }
            boolean fits = true;
            for (Clue clue : clues) {
                int n = 0;
                for (Integer cell : clue.hidden) {
                    if (mines.contains(cell)) {
                        n++;
                    }
                }
                if (n != clue.needed) {
                    fits = false;
                    break;
                }
            }
            if (fits && (best < 0 || mines.size() < best)) {
                best = mines.size();
            }
        }
        return best;
    }

    private static HintStep step(String kind, Set<Integer> safe, Set<Integer> mines, Set<Integer> from, String title,
            String body) {
        ArrayList<Integer> focus = new ArrayList<>(safe);
        focus.addAll(mines);
        return new HintStep(kind, new ArrayList<>(safe), new ArrayList<>(mines), focus, new ArrayList<>(from), title, body);
    }

    /**
     * The step as the hint panel shows it: the squares concluded, the numbers used, and the squares to act on. Made
     * as HintGenerator.wrapHint makes a solver hint (ConfigState: primary the squares to open, secondary the squares to
     * flag, or for a mistake the flag to take off), so its move and check are the first commit's TextRewriter.
     */
    public static Explanation toExplanation(HintStep step) {
        return HintGenerator.wrapHint(new ConfigState(step.kind, new LinkedHashSet(step.fills), new LinkedHashSet(step.crosses),
                new LinkedHashSet(step.focus), new LinkedHashSet(step.related), step.title, step.body));
    }
}
