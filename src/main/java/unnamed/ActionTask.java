/*
 * Holds a flag, three operands and a mutable state so that one later run() call performs an action
 * picked by the variant byte: a toggle in confirm mode, a toggle in clear mode, or applying a move
 * result. The operands are stored as Object and cast in run() by variant, so each constructor must
 * set a variant that matches the operands it stores.
 */
package unnamed;

public final class ActionTask implements Supplier {
    public final byte variant;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * Fixes the variant at 2, which run() handles in its default branch as board, game type and
     * scope.
     */
    public ActionTask(boolean flag, BoardController boardController, GameType gameType, MutableState mutableState, CoroutineScopeRef coroutineScopeRef) {
        this.variant = (byte) 2;
        this.flag = flag;
        this.first = boardController;
        this.second = gameType;
        this.state = mutableState;
        this.third = coroutineScopeRef;
    }

    @Override
    public final Object run() {
        Object result;
        byte b = this.variant;
        result = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                boolean enabled = this.flag;
                MutableState mutableState = this.state;
                ConfirmAction primaryMode = ConfirmAction.INSTANCE;
                ToggleStyles.handleToggleAction(enabled, (ItemState) first, (ActionFunction) second, (ActionFunction) third, mutableState, primaryMode);
                return result;
            case 1:
                boolean enabled2 = this.flag;
                MutableState mutableState2 = this.state;
                ClearAction secondaryMode = ClearAction.INSTANCE;
                ToggleStyles.handleToggleAction(enabled2, (ItemState) first, (ActionFunction) second, (ActionFunction) third, mutableState2, secondaryMode);
                return result;
            default:
                // The move result is applied only when the flag is false; otherwise this branch
                // does nothing but return.
                if (!this.flag) {
                    ResetHelper.applyMoveResult((BoardController) first, (GameType) second, this.state, (CoroutineScopeRef) third);
                }
                return result;
        }
    }

    /**
     * run() reads these operands as an item state and two functions only for variants 0 and 1.
     */
    public ActionTask(boolean flag, ItemState itemState, qn0 suspendFunction1, qn0 suspendFunction12, MutableState mutableState, byte b) {
        this.variant = b;
        this.flag = flag;
        this.first = itemState;
        this.second = suspendFunction1;
        this.third = suspendFunction12;
        this.state = mutableState;
    }
}
