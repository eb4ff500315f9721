package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's hint effect (ResetHelper, keyed on the controller's current hint): when the
 * hint changes, the hint-target tracker the board content is given (TextStyleHolder, as
 * PuzzleItemContent reads it) forgets the previous hint's rects. Kind 0 is the only form the files
 * build. GUESS: no file shows the body.
 */
public final class ExplainerEffect extends SuspendLambdaBase implements Function2 {
    public final TextStyleHolder focus;
    public final BoardController controller;
    public final byte kind;

    public ExplainerEffect(TextStyleHolder focus, BoardController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.focus = focus;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ExplainerEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ExplainerEffect(this.focus, this.controller, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.focus.clearTargets();
        return kotlin.Unit.INSTANCE;
    }
}
