/*
 * Builds the shared mines-puzzle configuration CONFIG once, during static initialization, and
 * offers two per-square boolean views of a MinesBoard. CONFIG combines the MinesGame rules, a map
 * from hint ids to hint text, a board Range and a stat step. resolvedCells marks squares that are
 * flagged or revealed, while buildMask marks flagged squares only; both have one entry per square
 * index from 0 to width*height-1.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class HintCatalog {
    public static final PuzzleBoard CONFIG;

    static {
        MinesGame rules = MinesGame.INSTANCE;
        // The hints are held in a LinkedHashMap, which iterates its entries in insertion order.
        LinkedHashMap hints = MapUtils.R(new Pair("all-found", "When a number already touches as many mines as it shows, every other hidden square around it is safe: reveal them. A 0 touches none, so everything around it is safe."), new Pair("all-mines", "When a number has exactly as many hidden squares around it as mines it still needs, every one of them is a mine: flag them with a long press, or with Flag below."), new Pair("subset", "Compare two numbers side by side. When every square where one still needs mines also touches the other, the other's extra squares hold the difference: none means they're safe, as many as there are squares means they're mines."), new Pair("pair", "Two numbers that share squares: the shared squares can hold no more than the first still needs, so the second's squares outside them must hold the rest. When that's all of them, they're mines, and the first's own other squares are safe."), new Pair("count-edge", "Count the mines left, shown above the board. When some numbers need every one of them on squares none of them share, no mine is left for any other hidden square: those are all safe."), new Pair("what-if", "Suppose a square held a mine, or were safe, and follow what the numbers around it then say. If a number ends up with too many mines or too few squares, the other choice is the answer."));
        // The lambda reads CONFIG only when invoked, so it must not run before the assignment at
        // the end of this block, while CONFIG is still null.
        kotlin.jvm.functions.Function0<Object> boardActions = () -> HintCatalog.CONFIG.keys;
        // reading this field makes sure DefaultGame is initialized at this point
        PuzzleBoard defaults = BoardPresets.DEFAULT;
        Range boardSpec = new Range(boardActions, 2, 4, (byte) 1);
        StatActions first = new StatActions((byte) 7);
        StatActions second = new StatActions((byte) 8);
        ValueDispatcher statText = new ValueDispatcher((byte) 10);
        StatActions third = new StatActions((byte) 9);
        DelayedStep statSpec = new DelayedStep(first, second, statText, third, 33);
        CONFIG = new PuzzleBoard(rules, hints, boardSpec, statSpec, "#mine", 44);
    }

    public static final boolean[] resolvedCells(MinesBoard state) {
        // A board with width or height 0 yields an empty array.
        int i = state.width * state.height;
        boolean[] cells = new boolean[i];
        for (int i2 = 0; i2 < i; i2++) {
            // A square counts as resolved once it is either flagged or revealed; for example, on a
            // 2x2 board with square 0 flagged and square 3 revealed the result is true, false,
            // false, true.
            cells[i2] = state.isFlagged(i2) || state.isRevealed(i2);
        }
        return cells;
    }

    /** One entry per square of a mines board: true where the square is flagged (the solver's marked mines). */
    public static boolean[] buildMask(MinesBoard board) {
        int count = board.width * board.height;
        boolean[] mask = new boolean[count];
        for (int cell = 0; cell < count; cell++) {
            mask[cell] = board.isFlagged(cell);
        }
        return mask;
    }
}
