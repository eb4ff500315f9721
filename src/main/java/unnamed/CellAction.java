package unnamed;

/**
 * A Mines tap's two moves on one cell (StepFunction's transition): kind 0 the move of the tool under the board
 * (options: flag mode on, read by MinesGame.readBool), kind 1 the other tool's, made on the board before the first
 * tap when a second tap follows within 300 ms. GUESS: no file gives these bodies; MinesGame.rules' "a tap uses the
 * tool under the board, Reveal or Flag ... (with Flag chosen, a double tap reveals too)".
 */
public final class CellAction implements SuspendFunction1 {
    public final int cell;
    public final ObservableState options;
    public final byte kind;

    public CellAction(int cell, ObservableState options, byte kind) {
        this.cell = cell;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object board) {
        boolean flagMode = MinesGame.readBool(this.options);
        return MinesGame.pickBoard((MinesBoard) board, this.cell, this.kind == 0 ? !flagMode : flagMode);
    }
}
