package unnamed;

/**
 * Save halves of the training screens' state savers, chosen by kind (save(scope, value)):
 * 3, 4: TrainingScreensKt.boardSaver / listSaver: the state's value (the board, the history list) is what is kept;
 * SharedLambdas 22 / 23, the restore halves, put it back in a mutable state.
 */
public final class SaverLambdas implements Function2 {
    public final byte kind;

    public SaverLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object value) {
        switch (this.kind) {
            case 3:
            case 4:
                return value instanceof MutableState ? ((MutableState) value).getValue() : value;
            default:
                throw new IllegalArgumentException("SaverLambdas has no kind " + this.kind);
        }
    }
}
