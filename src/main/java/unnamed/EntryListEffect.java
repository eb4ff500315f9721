package unnamed;

import kotlin.coroutines.Continuation;

/**
 * DaybookUi.EntryListContent's effect, restarted whenever the selected game mode or the difficulty changes: the
 * expanded month preview closes (expandedPreview back to none) and the month and size update runs again
 * (updateMonthAndSize). The empty flag is recreated false by EntryListContent itself on that change; it is kept here.
 * ASSUMED: no file shows this body (DaybookUi built it under SwitchLambda's name, kind 15).
 */
public final class EntryListEffect extends SuspendBlock implements Function2 {
    public final Thunk updateMonthAndSize;
    public final MutableState isEmpty;
    public final MutableState expandedPreview;
    public final byte kind;

    public EntryListEffect(Thunk updateMonthAndSize, MutableState isEmpty, MutableState expandedPreview, Continuation completion, byte kind) {
        super(2, completion);
        this.updateMonthAndSize = updateMonthAndSize;
        this.isEmpty = isEmpty;
        this.expandedPreview = expandedPreview;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EntryListEffect(this.updateMonthAndSize, this.isEmpty, this.expandedPreview, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EntryListEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.expandedPreview.setValue(null);
        if (this.updateMonthAndSize != null) {
            this.updateMonthAndSize.invoke();
        }
        return Unit.INSTANCE;
    }
}
