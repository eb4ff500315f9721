/*
 * A one-step suspend lambda. invoke makes a fresh copy bound to the caller's completion and starts
 * it. invokeSuspend calls target.run once and ends with Unit, or hands back the suspended marker
 * so a later resume finishes in the second branch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block LazyAction kind 0 launches: kind 1 runs the target's suspend action once and ends with Unit. GUESS: kind 1
 * is the only kind any file builds.
 */
public final class LaunchBlock extends SuspendLambdaBase implements BinaryFunction, kotlin.jvm.functions.Function2 {
    public final ScopeTarget target;
    public final byte kind;
    /**
     * Resume point: 0 before the first step, 1 while target.run is pending; any other value
     * throws.
     */
    public int label;

    public LaunchBlock(ScopeTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LaunchBlock(target, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so a resume after suspension does not run the
            // action again.
            label = 1;
            Object outcome = target.run(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else if (label == 1) {
            // A failure that the suspended action delivered on resume is rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
