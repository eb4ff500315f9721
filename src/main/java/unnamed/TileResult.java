package unnamed;

/**
 * What a key does on the target board's calculator: the input after it, the board state when the key completed a step
 * (else null), and an error or a notice to show (selection: the one the message line shows, TargetPuzzle.applyStep).
 */
public final class TileResult {
    public final CalculatorInput input;
    public final String selection;
    public final CalculatorState state;
    public final String error;
    public final String notice;

    public TileResult(CalculatorInput input, CalculatorState state, String error, String notice) {
        this.input = input;
        this.selection = error != null ? error : notice;
        this.state = state;
        this.error = error;
        this.notice = notice;
    }

    /** Kotlin's defaults form: mask bit 1 leaves no state, bit 2 no error (no notice either way). */
    public TileResult(CalculatorInput input, CalculatorState state, String error, int mask) {
        this(input, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : error, null);
    }
}
