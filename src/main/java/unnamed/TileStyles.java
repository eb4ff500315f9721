package unnamed;

import java.util.List;

/**
 * The 3 by 3 number board of the Inequality card (PuzzlePreviewLambda kind 7): which cells are given and each
 * cell's value (0 empty); cell 8 is the selected one. GUESS: the values (no file shows them), a latin square of 1 to 3
 * that Spokes' signs hold for.
 */
public class TileStyles {
    public static final List givenFlags = ListUtils2.listOf(new Object[]{true, false, true, false, true, false, true, false, false});
    public static final List cellValues = ListUtils2.listOf(new Object[]{2, 0, 3, 0, 2, 1, 1, 3, 0});
}
