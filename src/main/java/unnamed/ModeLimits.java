package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Tents techniques as a ladder, easiest first (the names of PuzzleTechniques2's tents list), and
 * how far up the ladder a board needs a player to go: the generator keeps a Medium board only when
 * it needs "one-spot", a Hard one when it needs "shared" or more.
 */
public final class ModeLimits {
    public static final List levels = ListUtils2.listOf(new String[]{"no-tree", "line-done", "line-full", "touch", "one-spot", "shared", "served"});

    private static final int EMPTY = 0;
    private static final int TENT = 1;
    private static final int GRASS = 2;

    private ModeLimits() {
    }

    /**
     * Solves the board from empty, each time with the easiest technique that decides something, and
     * returns the index in levels of the hardest one used; null when the techniques get stuck or reach
     * a board other than the solution.
     */
    public static Integer requiredLevel(TentsState grid) {
        int size = grid.size;
        int count = size * size;
        boolean[] trees = new boolean[count];
        int[] state = new int[count];
        for (int cell = 0; cell < count; cell++) {
            trees[cell] = Boolean.TRUE.equals(grid.trees.get(cell));
        }
        int[] rowClues = new int[size];
        int[] columnClues = new int[size];
        for (int i = 0; i < size; i++) {
            rowClues[i] = ((Number) grid.rowClues.get(i)).intValue();
            columnClues[i] = ((Number) grid.columnClues.get(i)).intValue();
        }
        int hardest = -1;
        while (true) {
            int used = -1;
            for (int level = 0; level < levels.size(); level++) {
                if (apply(level, size, trees, rowClues, columnClues, state)) {
                    used = level;
                    break;
                }
            }
            if (used < 0) {
                break;
            }
            hardest = Math.max(hardest, used);
        }
        for (int cell = 0; cell < count; cell++) {
            if (trees[cell]) {
                continue;
            }
            boolean tent = Boolean.TRUE.equals(grid.solution.get(cell));
            if (state[cell] == EMPTY || (state[cell] == TENT) != tent) {
                return null;
            }
        }
        return hardest < 0 ? null : Integer.valueOf(hardest);
    }

    /** What each technique of the ladder tells the player (the hints' texts, by level). */
    private static final String[] REASONS = {
            "No tree is above, below or beside these squares, so they can't hold a tent: they are grass.",
            "This line already has all its tents, so its other open squares are grass.",
            "This line has just as many open squares as tents still to place, so they all hold tents.",
            "Tents never touch, not even at a corner: the squares around a tent are grass.",
            "This tree has only one open square beside it, so its tent goes there.",
            "These squares touch every spot left for a tree's tent, so a tent there would touch it: they are grass.",
            "Every tree beside these squares already has its own tent, so they are grass."};

    /**
     * The easiest technique of the ladder that decides something on the board as given (cells: 0 open, 1 tent,
     * 2 grass; OpcodeTransform kind 28, the tents catalog's step): a ChallengeConfig under the technique's id with the
     * squares it decides, applied once over the board, and the mark they take; null when no technique decides
     * anything. The reason texts are GUESSED from the technique names.
     */
    public static ChallengeConfig find(int size, List trees, List rowClues, List columnClues, List cells) {
        int count = size * size;
        boolean[] treeAt = new boolean[count];
        int[] state = new int[count];
        for (int cell = 0; cell < count; cell++) {
            treeAt[cell] = Boolean.TRUE.equals(trees.get(cell));
            int mark = ((Number) cells.get(cell)).intValue();
            state[cell] = treeAt[cell] ? EMPTY : mark == TENT ? TENT : mark == GRASS ? GRASS : EMPTY;
        }
        int[] rows = new int[size];
        int[] columns = new int[size];
        for (int i = 0; i < size; i++) {
            rows[i] = ((Number) rowClues.get(i)).intValue();
            columns[i] = ((Number) columnClues.get(i)).intValue();
        }
        for (int level = 0; level < levels.size(); level++) {
            int[] next = state.clone();
            if (!apply(level, size, treeAt, rows, columns, next)) {
                continue;
            }
            java.util.LinkedHashSet<Integer> decided = new java.util.LinkedHashSet<>();
            int mark = EMPTY;
            for (int cell = 0; cell < count; cell++) {
                if (next[cell] != state[cell]) {
                    decided.add(cell);
                    mark = next[cell];
                }
            }
            if (decided.isEmpty()) {
                continue;
            }
            String kind = (String) levels.get(level);
            return new ChallengeConfig(kind, mark, decided, java.util.Collections.emptySet(), decided,
                    "Look at the glowing squares.", REASONS[level]);
        }
        return null;
    }

    /** Applies one technique everywhere it decides a square; whether anything changed. */
    private static boolean apply(int level, int size, boolean[] trees, int[] rowClues, int[] columnClues, int[] state) {
        int count = size * size;
        boolean changed = false;
        switch (level) {
            case 0:
                // no-tree: a square with no tree above, below or beside it is grass.
                for (int cell = 0; cell < count; cell++) {
                    if (open(trees, state, cell) && !besideTree(size, trees, cell)) {
                        state[cell] = GRASS;
                        changed = true;
                    }
                }
                return changed;
            case 1:
            case 2:
                // line-done: a line with all its tents; line-full: a line with just room for them.
                for (int line = 0; line < 2 * size; line++) {
                    List<Integer> cells = lineCells(size, line);
                    int clue = line < size ? rowClues[line] : columnClues[line - size];
                    int tents = 0;
                    int free = 0;
                    for (int cell : cells) {
                        if (state[cell] == TENT) {
                            tents++;
                        } else if (open(trees, state, cell)) {
                            free++;
                        }
                    }
                    if (free == 0) {
                        continue;
                    }
                    if (level == 1 && tents == clue) {
                        for (int cell : cells) {
                            if (open(trees, state, cell)) {
                                state[cell] = GRASS;
                            }
                        }
                        changed = true;
                    } else if (level == 2 && clue - tents == free) {
                        for (int cell : cells) {
                            if (open(trees, state, cell)) {
                                state[cell] = TENT;
                            }
                        }
                        changed = true;
                    }
                }
                return changed;
            case 3:
                // touch: no square around a tent (corners too) holds a tent.
                for (int cell = 0; cell < count; cell++) {
                    if (state[cell] != TENT) {
                        continue;
                    }
                    for (int other = 0; other < count; other++) {
                        if (touches(size, cell, other) && open(trees, state, other)) {
                            state[other] = GRASS;
                            changed = true;
                        }
                    }
                }
                return changed;
            case 4:
                // one-spot: a tree with no tent yet and one open square beside it gets its tent there.
                for (int cell = 0; cell < count; cell++) {
                    if (!trees[cell] || hasTentBeside(size, state, cell)) {
                        continue;
                    }
                    List<Integer> spots = spotsOf(size, trees, state, cell);
                    if (spots.size() == 1) {
                        state[spots.get(0)] = TENT;
                        changed = true;
                    }
                }
                return changed;
            case 5:
                // shared: a square touching every open spot of a tree still without its tent would
                // touch that tree's tent, so it is grass.
                for (int cell = 0; cell < count; cell++) {
                    if (!trees[cell] || hasTentBeside(size, state, cell)) {
                        continue;
                    }
                    List<Integer> spots = spotsOf(size, trees, state, cell);
                    if (spots.isEmpty()) {
                        continue;
                    }
                    for (int other = 0; other < count; other++) {
                        if (!open(trees, state, other) || spots.contains(other)) {
                            continue;
                        }
                        boolean touchesAll = true;
                        for (int spot : spots) {
                            if (!touches(size, other, spot)) {
                                touchesAll = false;
                                break;
                            }
                        }
                        if (touchesAll) {
                            state[other] = GRASS;
                            changed = true;
                        }
                    }
                }
                return changed;
            default:
                // served: a square whose trees all have their own tent (a tent beside no other tree)
                // is grass.
                for (int cell = 0; cell < count; cell++) {
                    if (!open(trees, state, cell)) {
                        continue;
                    }
                    boolean allServed = true;
                    for (int tree : beside(size, cell)) {
                        if (trees[tree] && !hasOwnTent(size, trees, state, tree)) {
                            allServed = false;
                            break;
                        }
                    }
                    if (allServed) {
                        state[cell] = GRASS;
                        changed = true;
                    }
                }
                return changed;
        }
    }

    private static boolean open(boolean[] trees, int[] state, int cell) {
        return !trees[cell] && state[cell] == EMPTY;
    }

    /** The squares above, below and beside cell. */
    private static List<Integer> beside(int size, int cell) {
        return (List<Integer>) PuzzleGenerator.neighbours(size, cell);
    }

    private static boolean besideTree(int size, boolean[] trees, int cell) {
        for (int other : beside(size, cell)) {
            if (trees[other]) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTentBeside(int size, int[] state, int cell) {
        for (int other : beside(size, cell)) {
            if (state[other] == TENT) {
                return true;
            }
        }
        return false;
    }

    /** Whether the tree has a tent beside it that is beside no other tree, so it must be this tree's. */
    private static boolean hasOwnTent(int size, boolean[] trees, int[] state, int tree) {
        for (int tent : beside(size, tree)) {
            if (state[tent] != TENT) {
                continue;
            }
            boolean otherTree = false;
            for (int other : beside(size, tent)) {
                if (other != tree && trees[other]) {
                    otherTree = true;
                    break;
                }
            }
            if (!otherTree) {
                return true;
            }
        }
        return false;
    }

    /** The open squares beside a tree where its tent could go. */
    private static List<Integer> spotsOf(int size, boolean[] trees, int[] state, int tree) {
        List<Integer> spots = new ArrayList<>(4);
        for (int other : beside(size, tree)) {
            if (open(trees, state, other)) {
                spots.add(other);
            }
        }
        return spots;
    }

    /** Whether two different squares touch, corners included. */
    private static boolean touches(int size, int a, int b) {
        return a != b && Math.abs(a / size - b / size) <= 1 && Math.abs(a % size - b % size) <= 1;
    }

    /** The squares of a line: rows first, then columns. */
    private static List<Integer> lineCells(int size, int line) {
        List<Integer> cells = new ArrayList<>(size);
        for (int k = 0; k < size; k++) {
            cells.add(line < size ? line * size + k : k * size + (line - size));
        }
        return cells;
    }

    /**
     * A Tents hint as the technique catalog's step (OpcodeTransform kind 28): the squares it sets (tertiary, or
     * primary when that is empty, as TentsHints.toPuzzleHint), the squares it rests on, its texts; the move puts
     * the hint's mark (1 tent, 2 grass, 0 clear) on those squares, the check holds once the board shows it there
     * (auto grass included, as TentsHints.deduce reads the board).
     */
    public static Explanation describe(ChallengeConfig hint) {
        final java.util.Set targets = hint.tertiaryKeys != null && !hint.tertiaryKeys.isEmpty() ? hint.tertiaryKeys : hint.primaryKeys;
        final int mark = hint.mark;
        kotlin.jvm.functions.Function1<Object, Object> move = item -> {
            TentsState board = (TentsState) item;
            for (Object cell : targets) {
                board = board.withValue(((Number) cell).intValue(), mark);
            }
            return board;
        };
        kotlin.jvm.functions.Function1<Object, Object> made = item -> {
            if (!(item instanceof TentsState)) {
                return false;
            }
            List shown = ((TentsState) item).cellsWithAutoGrass();
            for (Object cell : targets) {
                if (((Number) shown.get(((Number) cell).intValue())).intValue() != mark) {
                    return false;
                }
            }
            return true;
        };
        return new Explanation(hint.kind, hint.description, hint.summary, targets, hint.secondaryKeys, hint.primaryKeys,
                "mistake".equals(hint.kind), "fallback".equals(hint.kind), move, made);
    }
}
