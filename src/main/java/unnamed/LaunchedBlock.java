/*
 * A one-step suspend lambda that runs template.invoke for gameType. Each invoke builds a new
 * instance from the stored template, gameType and kind, then starts it with Unit. A suspended call
 * returns the marker, and the resume later completes through label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The job RunnableTask kind 6 launches: runs the template's action for the game and finishes when it does.
 * Kind 16 is the only kind built. GUESS: no body stands in any file.
 */
public final class LaunchedBlock extends SuspendLambdaBase implements Func2 {
    public final VehicleTemplate template;
    public final GameType gameType;
    public final byte kind;
    /**
     * State machine step: 0 means not started and 1 means waiting on the template; any other value
     * is a resume without invoke.
     */
    public int label;

    public LaunchedBlock(VehicleTemplate template, GameType gameType, Continuation completion, byte kind) {
        super(2, completion);
        this.template = template;
        this.gameType = gameType;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The scope passed in as value is ignored; only the captured fields are copied.
        return new LaunchedBlock(template, gameType, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first, so that resuming after suspension skips the action and does not
                // repeat it.
                label = 1;
                if (template.invoke(gameType, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows a failure that the template's action produced while suspended.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
