package unnamed;

/** The arrow form of MoveAction (row step, column step) under the short name SquareTapHandler builds it by. */
public final class wo1 extends MoveAction {
    public wo1(int rowStep, int colStep) {
        super(rowStep, colStep);
    }
}
