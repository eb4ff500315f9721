package unnamed;

import java.util.List;

/**
 * The codeword board under the obfuscated name UtilsKt.buildPuzzle gives it: Kotlin's defaults
 * constructor (size, grid, solution, revealed, letters, selected, mask); mask bit 5 leaves no number
 * selected, bit 6 starts at 0 moves.
 */
public final class hs extends PuzzleSubstate04 {
    public hs(int size, List grid, List solution, List revealed, List letters, Integer selected, int mask) {
        super(size, grid, solution, letters, revealed, (mask & 32) != 0 ? null : selected, 0);
    }
}
