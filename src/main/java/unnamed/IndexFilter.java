/*
 * Function object over a puzzle board that works on the cells listed in a ChallengeConfig, with
 * mode choosing the job. Mode 0 returns a new Cell board with the configured mark written into
 * each listed cell. Any other mode returns whether every listed cell already shows that mark. Both
 * modes read source.mark again for each index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IndexFilter implements SuspendFunction1 {
    public final byte mode;
    public final ChallengeConfig source;

    public IndexFilter(final ChallengeConfig source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        boolean result = true;
        final ChallengeConfig source = this.source;
        final PuzzleBoard2 board = (PuzzleBoard2) o;
        switch (mode) {
            case 0: {
                // Applies the hint's mark to each of its cells
                board.getClass();
                Iterable indices = (Iterable) source.indices;
                Cell state = (Cell) board;
                for (Number number : (Iterable<Number>) indices) {
                    int index = number.intValue();
                    byte kind = source.mark;
                    // Mark 1 writes 'L'. Mark 2 writes 'x' except over an 'L', which stays. Any
                    // other mark resets the cell to '.'. withChar returns the updated board, so
                    // state is reassigned at each step.
                    if (kind != 1) {
                        if (kind != 2) {
                            state = state.withChar(index, '.');
                            continue;
                        }
                        if (state.marks.charAt(index) != 'L') {
                            state = state.withChar(index, 'x');
                        }
                        continue;
                    }
                    state = state.withChar(index, 'L');
                }
                return state;
            }
            default: {
                // Tells whether every cell of the hint already carries its mark
                board.getClass();
                Cell state = (Cell) board;
                String cells = state.marks;
                // Lit cells are computed lazily, only when a mark-2 check first meets a '.' cell.
                Function0 lambda = new Function0() { @Override public Object invoke() { return state.getLitCells(); } };
                LazyHolder lazy = new LazyHolder(lambda);
                Iterable indices = (Iterable) source.indices;
                // An empty collection skips the loop and returns true.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    int index;
                    byte kind;
                    // The loop continues while each cell matches: mark 1 needs 'L', mark 2 needs
                    // 'x' or a lit '.', and other marks need anything but 'L'. The first mismatch
                    // sets result to false; for example, mark 2 over an unlit '.' fails.
                    do {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        index = ((Number) iterator.next()).intValue();
                        kind = source.mark;
                    } while (kind != 1
                            ? (kind != 2 ? cells.charAt(index) != 'L'
                            : cells.charAt(index) == 'x'
                            || cells.charAt(index) == '.' && ((boolean[]) lazy.getValue())[index])
                            : cells.charAt(index) == 'L');
                    result = false;
                }
                return result;
            }
        }
    }
}
