/*
 * Runs the loader once inside a resumable state machine and writes what it returns into loaded.
 * invoke builds a fresh copy holding the scope, and the first pass calls the loader with that
 * scope. Case 1 takes the value delivered on resumption, and both paths meet at the single
 * setValue.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The game screen's load task: runs the loader and puts the state it gives into the loaded state. */
public final class SuspendedCallback extends SuspendLambdaBase implements SuspendInvoker {
    public final SuspendInvoker loader;
    public final MutableValue loaded;
    public final byte kind;
    /**
     * Receiver from create, passed straight to the loader as its first argument.
     */
    private Object scope;
    public int label;

    public SuspendedCallback(SuspendInvoker loader, MutableValue loaded, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SuspendedCallback call = (SuspendedCallback) create((Continuation) completion, scope);
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendedCallback call = new SuspendedCallback(this.loader, this.loaded, completion, this.kind);
        call.scope = value;
        return call;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object state;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the loader is called, so a resumption lands in case 1 rather than
                // running the loader again.
                this.label = 1;
                state = this.loader.invoke(this.scope, this);
                if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return state;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only with a real state, never the suspension marker; a failed load has already
        // thrown in case 1.
        this.loaded.setValue(state);
        return Unit.INSTANCE;
    }
}
