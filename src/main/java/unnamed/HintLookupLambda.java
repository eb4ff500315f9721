package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The background step of SelectionConfirmer's mode 0 (kind 2): looks up the hint the game gives for the incoming
 * board, so the hint on screen can be compared with it. Null without a game.
 */
public final class HintLookupLambda extends SuspendLambdaBase implements SuspendInvoker {
    public final Game game;
    public final ItemState incoming;
    public final byte kind;

    public HintLookupLambda(Game game, ItemState incoming, Continuation completion, byte kind) {
        super(2, completion);
        this.game = game;
        this.incoming = incoming;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HintLookupLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new HintLookupLambda(this.game, this.incoming, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return game == null ? null : game.getHint(incoming);
    }
}
