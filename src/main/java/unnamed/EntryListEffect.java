package unnamed;

import kotlin.coroutines.Continuation;

/**
 * DaybookUi.EntryListContent's effect, restarted whenever the selected game mode or the difficulty changes: it
 * follows the game left mid-way in this mode and difficulty (updateMonthAndSize: the home's getter of the first saved
 * game among the mode's boards, PuzzleAction kind 3, a GameSelection or null) and keeps it in expandedPreview, where
 * the home's content shows its Continue row. The empty flag is recreated false by EntryListContent itself on that
 * change; it is kept here. GUESS: no file shows this body (DaybookUi built it under SwitchLambda's name, kind 15).
 */
public final class EntryListEffect extends SuspendBlock implements Function2 {
    public final Thunk updateMonthAndSize;
    public final MutableState isEmpty;
    public final MutableState expandedPreview;
    public final byte kind;
    private int label;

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
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        final Thunk getter = this.updateMonthAndSize;
        final MutableState kept = this.expandedPreview;
        if (getter == null) {
            kept.setValue(null);
            return Unit.INSTANCE;
        }
        Supplier current = new Supplier() {
            @Override
            public Object invoke() {
                return getter.invoke();
            }
        };
        kotlinx.coroutines.flow.FlowCollector keep = (value, continuation) -> {
            kept.setValue(value);
            return Unit.INSTANCE;
        };
        return new SelectionConfirmer(current, null).invoke(keep, this);
    }
}
