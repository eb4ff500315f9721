package unnamed;

/**
 * Shared one-argument lambdas of the training screens, chosen by kind:
 * 20: the progress bar's stop-indicator draw, empty (the bar is drawn without the end dot, as Material's
 * LinearProgressIndicator(drawStopIndicator = {}));
 * 22, 23: the restore halves of TrainingScreensKt.boardSaver / listSaver: the saved value (the board, the history
 * list) back in a state, the inverse of a save that stores the state's value.
 * CipherPuzzle's kind 29 (its previews) is LevelFactory3's default branch (the cipher tutorial steps), not this class.
 */
public final class SharedLambdas implements Function1 {
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 20:
                return Unit.INSTANCE;
            case 22:
            case 23:
                return MutableStates.mutableStateOf(argument);
            default:
                throw new IllegalArgumentException("SharedLambdas has no kind " + this.kind);
        }
    }
}
