package unnamed;

/**
 * The highlight the boards read: the one the game, exam and tutorial screens provide (HintLocals.local, a
 * BoardHighlight), under the name the sudoku, kings and nonogram boards read it by.
 */
public final class SelectionLocals {
    public static final LocalKey CURRENT = HintLocals.local;

    private SelectionLocals() {
    }
}
