package unnamed;

/**
 * The training final board's hint-confirmed cue (TrainingScreensKt, kind 5; run by HintControllers.Effect when the
 * player made the hinted move): plays the word chime through the app's sound player (AppLocals.LocalBoardListener,
 * a Function1 of the tone offset; none plays without a player). GUESS: which cue stands in no file.
 */
public final class BoardListenerLambdas implements Func0 {
    public final kotlin.jvm.functions.Function1 listener;
    public final byte kind;

    public BoardListenerLambdas(kotlin.jvm.functions.Function1 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.listener != null) {
            this.listener.invoke(ChimeConstants.startOffset(ChimeCue.WORD, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
