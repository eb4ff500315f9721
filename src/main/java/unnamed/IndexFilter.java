package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Mode 0 returns a new board with the hint applied. Any other mode returns a Boolean.
 */
public final class IndexFilter implements SuspendFunction1 {
    public final byte mode;
    public final Hint3 source;

    public IndexFilter(final Hint3 source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        boolean result = true;
        final Hint3 source = this.source;
        final PuzzleBoard2 board = (PuzzleBoard2) o;
        switch (mode) {
            case 0: {
                // Applies the hint's mark to each of its cells
                board.getClass();
                Iterable indices = (Iterable) source.indices;
                BoardState state = (BoardState) board;
                for (Number number : (Iterable<Number>) indices) {
                    int index = number.intValue();
                    byte kind = source.kind;
                    if (kind != 1) {
                        if (kind != 2) {
                            // Any kind other than 1 or 2 resets the cell to '.'.
                            state = state.withCharAt(index, '.');
                            continue;
                        }
                        // Kind 2 never overwrites an 'L'.
                        if (state.cells.charAt(index) != 'L') {
                            state = state.withCharAt(index, 'x');
                        }
                        continue;
                    }
                    state = state.withCharAt(index, 'L');
                }
                return state;
            }
            default: {
                // Tells whether every cell of the hint already carries its mark
                board.getClass();
                BoardState state = (BoardState) board;
                String cells = state.cells;
                BoardLambda lambda = new BoardLambda(state, (byte) 15);
                // Lazy, so the flag array is built only when a kind-2 cell holds '.'.
                LazyHolder lazy = new LazyHolder(lambda);
                Iterable indices = (Iterable) source.indices;
                // An empty collection returns true without iterating.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    int index;
                    byte kind;
                    do {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        index = ((Number) iterator.next()).intValue();
                        kind = source.kind;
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
