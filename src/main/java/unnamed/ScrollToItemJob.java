package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The job StateDispatcher's default kind launches when an item is picked: the list scrolls to the
 * item's index, then the suspending callback (called as Function2(index, continuation)) runs with
 * that index. The order, scroll first, is a guess from the names.
 */
public final class ScrollToItemJob extends SuspendLambdaBase implements Function2 {
    public final IndexScroller listState;
    public final int index;
    public final Function2 onSelected;
    private int label;

    public ScrollToItemJob(IndexScroller listState, int index, Function2 onSelected, Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.index = index;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollToItemJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ScrollToItemJob(this.listState, this.index, this.onSelected, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.listState.scrollTo(this.index, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            // fall through: scrolled at once
            case 1: {
                ResultKt.throwOnFailure(result);
                this.label = 2;
                if (this.onSelected.invoke(this.index, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
