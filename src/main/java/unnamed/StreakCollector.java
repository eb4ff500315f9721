package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * GameContent's solve effect, launched on each solved/unsolved change: the first time the board is solved (results
 * not shown yet) it shows the results, saves the result (saveResult with the board; a ResultState it gives becomes
 * the panel's) and records the streak (recordStreak with the move count). GUESS: no file shows the body or what the
 * two callbacks take.
 */
public final class StreakCollector implements SuspendInvoker {
    public final GameStateBase current;
    public final SuspendInvoker recordStreak;
    public final int moves;
    public final SuspendInvoker saveResult;
    public final MutableValue show;
    public final MutableValue gameState;
    public final MutableValue resultState;

    public StreakCollector(GameStateBase current, SuspendInvoker recordStreak, int moves, SuspendInvoker saveResult,
            MutableValue show, MutableValue gameState, MutableValue resultState, Continuation completion) {
        this.current = current;
        this.recordStreak = recordStreak;
        this.moves = moves;
        this.saveResult = saveResult;
        this.show = show;
        this.gameState = gameState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.current.isSolved() || Boolean.TRUE.equals(this.show.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        this.show.setValue(Boolean.TRUE);
        return new Run((Continuation) continuation).step(null);
    }

    /** The two suspending calls in turn. */
    final class Run implements Continuation<Object> {
        private final Continuation outer;
        private int label;

        Run(Continuation outer) {
            this.outer = outer;
        }

        @Override
        public CoroutineContext getContext() {
            return this.outer.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                outcome = step(result);
            } catch (Throwable failure) {
                this.outer.resumeWith(kotlin.ResultKt.createFailure(failure));
                return;
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                this.outer.resumeWith(outcome);
            }
        }

        Object step(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                this.label = 1;
                result = StreakCollector.this.saveResult == null ? null
                        : StreakCollector.this.saveResult.invoke(StreakCollector.this.gameState.getValue(), this);
                if (result == suspended) {
                    return result;
                }
            }
            if (this.label == 1) {
                if (result instanceof ResultState) {
                    StreakCollector.this.resultState.setValue(result);
                }
                this.label = 2;
                result = StreakCollector.this.recordStreak == null ? null
                        : StreakCollector.this.recordStreak.invoke(Integer.valueOf(StreakCollector.this.moves), this);
                if (result == suspended) {
                    return result;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
