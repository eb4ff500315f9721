package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tents hints. deduce reads the board as shown (0 open, 1 tent, 2 grass, auto grass included) and
 * finds the first step a player can see: a line that needs every open square it has, or a tree
 * with one place left for its tent.
 */
public abstract class TentsHints {

    /**
     * The techniques deduce finds, easiest first (PuzzleSource kind 26 reads state, as PuzzleHints.hintSet.state).
     * GUESS: the order (a line's room before a lone tree) follows deduce's order.
     */
    public static final TechniqueList instance = new TechniqueList(
            java.util.Collections.unmodifiableList(java.util.Arrays.asList("line-room", "lone-tree")));

    /** A tent the player placed that breaks a rule or the solution; related lights what it clashes with. */
    public static TentsHint forTent(int tent, String body, Set related) {
        return new TentsHint("mistake", 0, Collections.singleton(tent), related, Collections.singleton(tent),
                "Check this tent.", body.concat(" Tap it to take it away."));
    }

    /**
     * The hint as every game hands it to the screen (Game.findHint): an Explanation whose move puts the hint's mark
     * on its squares (ModeLimits.describe).
     */
    public static Explanation toPuzzleHint(TentsHint hint) {
        return ModeLimits.describe(hint);
    }

    private static int mark(List cells, int cell) {
        return ((Number) cells.get(cell)).intValue();
    }

    private static boolean tree(List trees, int cell) {
        return Boolean.TRUE.equals(trees.get(cell));
    }

    public static TentsHint deduce(int size, List trees, List rowClues, List columnClues, List cells) {
        // A line whose open squares are exactly the tents it still needs.
        for (int line = 0; line < 2 * size; line++) {
            boolean isRow = line < size;
            int index = isRow ? line : line - size;
            int clue = ((Number) (isRow ? rowClues : columnClues).get(index)).intValue();
            int tents = 0;
            Set<Integer> open = new LinkedHashSet<>();
            for (int k = 0; k < size; k++) {
                int cell = isRow ? index * size + k : k * size + index;
                int value = mark(cells, cell);
                if (value == 1) {
                    tents++;
                } else if (value == 0 && !tree(trees, cell)) {
                    open.add(cell);
                }
            }
            int needed = clue - tents;
            if (needed > 0 && open.size() == needed && noTwoTouch(size, open)) {
                String name = (isRow ? "Row " : "Column ") + (index + 1);
                Set<Integer> clueCell = Collections.singleton(size * size + (isRow ? 0 : size) + index);
                return new TentsHint("line-room", 1, open, clueCell, open, "Look at " + name.toLowerCase() + ".",
                        name + " needs " + needed + " more " + (needed == 1 ? "tent" : "tents") + " and has just "
                                + (needed == 1 ? "that one open square" : "that many open squares") + " left, so they all hold tents.");
            }
        }
        // A tree with no tent beside it and a single open square beside it.
        for (int cell = 0; cell < size * size; cell++) {
            if (!tree(trees, cell)) {
                continue;
            }
            boolean hasTent = false;
            Set<Integer> open = new LinkedHashSet<>();
            for (int other : orthogonal(size, cell)) {
                int value = mark(cells, other);
                if (value == 1) {
                    hasTent = true;
                } else if (value == 0 && !tree(trees, other)) {
                    open.add(other);
                }
            }
            if (!hasTent && open.size() == 1) {
                return new TentsHint("lone-tree", 1, open, Collections.singleton(cell), open, "Look at this tree.",
                        "Every tree has its own tent beside it, and this tree has only one open square next to it, so its tent goes there.");
            }
        }
        return null;
    }

    private static boolean noTwoTouch(int size, Set<Integer> cells) {
        for (int a : cells) {
            for (int b : cells) {
                if (a != b && Math.abs(a / size - b / size) <= 1 && Math.abs(a % size - b % size) <= 1) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int[] orthogonal(int size, int cell) {
        int row = cell / size;
        int column = cell % size;
        int[] out = new int[4];
        int n = 0;
        if (row > 0) out[n++] = cell - size;
        if (row < size - 1) out[n++] = cell + size;
        if (column > 0) out[n++] = cell - 1;
        if (column < size - 1) out[n++] = cell + 1;
        return java.util.Arrays.copyOf(out, n);
    }
}
