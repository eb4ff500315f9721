package unnamed;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The sequence body of DelayedStep.start (the explanations for a board): the step's hint for the
 * board (countCondition: state -> Explanation or null), then the hint for the board that hint
 * leads to (its mapper), and so on, lazily; it ends where no hint is found, a hint leads nowhere or
 * leaves the board as it was. A board the step skips (skipWhen) gives none. Each is yielded as the
 * BoardEntry the hint catalogue reads (PuzzleBoard.loadItem: source.title() is the technique): the
 * board the hint is for (also its id: the same board reached twice is one entry) and the hint.
 * GUESS: no file shows this body; the chain follows the names start / describe / createSolution.
 * The block runs in kotlin's sequence builder (PuzzleBoard's iterator { }), so its scope is a SequenceScope.
 */
public final class StartSuspend extends RestrictedSuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final ItemState state;
    public final DelayedStep step;

    private kotlin.sequences.SequenceScope collector;
    private Object current;
    private Object previous;
    private int label;

    public StartSuspend(ItemState state, DelayedStep step, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.step = step;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StartSuspend) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        StartSuspend run = new StartSuspend(this.state, this.step, completion);
        run.collector = (kotlin.sequences.SequenceScope) scope;
        return run;
    }

    @Override
    public Object invokeSuspend(Object raw) {
        Throwable failure = SuspendLambdaBase.failureOf(raw);
        if (failure != null) {
            ResultKt.throwOnFailure(ResultKt.createFailure(failure));
        }
        if (this.label == 0) {
            if (this.step.countCondition == null || (Boolean) this.step.skipWhen.test(this.state)) {
                return kotlin.Unit.INSTANCE;
            }
            this.current = this.state;
        } else if (this.current == null || Objects.equals(this.current, this.previous)) {
            return kotlin.Unit.INSTANCE;
        }
        Explanation hint = (Explanation) this.step.countCondition.test(this.current);
        if (hint == null) {
            return kotlin.Unit.INSTANCE;
        }
        this.previous = this.current;
        this.current = hint.mapper != null ? hint.mapper.test(this.current) : null;
        this.label = 1;
        Object outcome = this.collector.yield(new BoardEntry(this.previous, (ItemState) this.previous, hint), this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
