package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kind 3: the setter rememberPreference returns. A new value shows at once through the pending
 * state, is saved with save (a suspend function of the value) in the remembered scope, and the
 * pending value is dropped once the save is done, so the stored value shows again.
 */
public final class ScopedSetter implements Func1 {
    public final Scope scope;
    public final StateValue pending;
    public final Func2 save;
    public final byte kind;

    public ScopedSetter(Scope scope, StateValue pending, Func2 save, byte kind) {
        this.scope = scope;
        this.pending = pending;
        this.save = save;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        if (this.kind != 3) {
            throw new IllegalStateException("scoped setter kind " + this.kind);
        }
        this.pending.setValue(value);
        final Func2 saveValue = this.save;
        Job job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> saveValue.invoke(value, continuation));
        final StateValue pendingState = this.pending;
        job.invokeOnCompletion(cause -> {
            if (cause == null && pendingState.getValue() == value) {
                pendingState.setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
