package unnamed;

import java.util.List;

/**
 * The arrows tutorial's 4x4 board (TutorialSupplier kind 13), each arrow its cells from tail to head (cell = row * 4
 * + column): 0 along the top pointing left, 1 in the second row pointing right into 2, the long arrow down the right
 * side, then 3 along the bottom pointing right and 4 pointing left into it. The same board as ArrowLevel's card
 * picture.
 */
public final class ArrowTutorialBoard {
    public static final ArrowTutorialBoard instance = new ArrowTutorialBoard();

    public static final List arrowCells = ListUtils2.listOf(new Object[]{
            ListUtils2.listOf(new Object[]{2, 1, 0}), ListUtils2.listOf(new Object[]{4, 5, 6}),
            ListUtils2.listOf(new Object[]{3, 7, 11, 15}), ListUtils2.listOf(new Object[]{8, 12, 13, 14}),
            ListUtils2.listOf(new Object[]{10, 9})});

    private ArrowTutorialBoard() {
    }
}
