package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The Who's Who board's solved check, run as an effect keyed on the board's solved flag (kind 5, the
 * only kind built). When the board turns solved it is marked checked once and the selected tab
 * (selectedTab, -1 = none) is cleared so no selection stays on a finished board; when it is not
 * solved (a new board, an undo) the mark is taken off again. GUESS: the body stands in no file; what
 * it does is read from the two states it captures (checked starts false, selectedTab starts -1).
 */
public final class CheckAction extends SuspendBlock implements Function2 {
    public final Grid3 board;
    public final MutableValue checked;
    public final CoroutineScopeRef selectedTab;
    public final byte kind;

    public CheckAction(Grid3 board, MutableValue checked, CoroutineScopeRef selectedTab, Continuation completion, byte kind) {
        super(2, completion);
        this.board = board;
        this.checked = checked;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CheckAction(this.board, this.checked, this.selectedTab, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CheckAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 5) {
            throw new IllegalStateException("CheckAction: no body for kind " + this.kind);
        }
        kotlin.ResultKt.throwOnFailure(result);
        boolean solved = this.board.isSolved();
        boolean wasChecked = Boolean.TRUE.equals(this.checked.getValue());
        if (solved && !wasChecked) {
            this.checked.setValue(Boolean.TRUE);
            this.selectedTab.refresh(-1);
        } else if (!solved && wasChecked) {
            this.checked.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
