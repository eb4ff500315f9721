/*
 * Callable object that holds four Compose state holders. Each time it is invoked with an item
 * state, it hands those states and that item to TrainingScreensKt.recordMove and returns Unit. The
 * super call gives arity 1 and the name and signature of the referenced function.
 */
package unnamed;

public final class FinalBoardPushAction extends FunctionReference implements Function1 {
    public final MutableIntState moveCount;
    public final MutableState startedAt;
    public final MutableIntState steps;
    public final MutableState view;

    public FinalBoardPushAction(MutableIntState mutableIntState, MutableState mutableState, MutableIntState mutableIntState2, MutableState mutableState2) {
        super(1, ComposeUtils2.class, "push", "FinalBoardOn$push(Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lcom/example/daybook/puzzles/PuzzleState;)V", 0);
        this.moveCount = mutableIntState;
        this.startedAt = mutableState;
        this.steps = mutableIntState2;
        this.view = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemState itemState = (ItemState) obj;
        // getClass() acts as a null check here: a null argument throws NullPointerException before
        // recordMove runs.
        itemState.getClass();
        TrainingScreensKt.recordMove(this.moveCount, this.startedAt, this.steps, this.view, itemState);
        return Unit.INSTANCE;
    }
}
