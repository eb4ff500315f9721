package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The Kings board's pending-mark effect (keyed on the pending move and the board): a tapped mark is shown at once as
 * a pending move and committed (onUpdate with the board it leads to) once the double-tap window has passed and no
 * press is down on another square, unless a second tap replaced or cleared it meanwhile (StateStep mode 0 toggles a
 * king on a tap within 300 ms). A guess: the effect's body stands in no file. The first commit's KingsPuzzle names it
 * new SuspendCall(..., (byte) 9); no first-commit file holds it (the written SuspendCall is GameScreens' walkthrough
 * offer, another shape).
 */
public final class PendingMarkCommit extends SuspendBlock implements Function2 {
    /** The double-tap window (StateStep mode 0's 300 ms). */
    public static final long DOUBLE_TAP_MS = 300L;

    public final PendingMove pending;
    public final ObjectChangeListener onUpdate;
    public final MutableValue pendingState;
    /** HintLayoutLambda's pressed square (-1: no press on the board). */
    public final IntStateHolder pressed;
    private int label;

    public PendingMarkCommit(PendingMove pending, ObjectChangeListener onUpdate, MutableValue pendingState, IntStateHolder pressed,
            Continuation completion) {
        super(2, completion);
        this.pending = pending;
        this.onUpdate = onUpdate;
        this.pendingState = pendingState;
        this.pressed = pressed;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PendingMarkCommit(this.pending, this.onUpdate, this.pendingState, this.pressed, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PendingMarkCommit) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (this.pending == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object outcome = Coroutines.delay(DOUBLE_TAP_MS, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A press down on another square waits till it lifts: the commit would change the board under it, which
        // restarts the board's touch and loses the press. Its tap commits the mark itself (StateStep mode 0), a long
        // press or a drag takes it over (mode 1). A press on the mark's own square does not wait: its tap, past the
        // window, would cycle the mark from the uncommitted one, a move the board never shows.
        while (this.pressed.getIntValue() >= 0 && this.pressed.getIntValue() != this.pending.index
                && this.pendingState.getValue() == this.pending) {
            this.label = 1;
            Object outcome = Coroutines.delay(16L, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        // Committed only while it is still the pending move: a later tap has replaced or cleared it otherwise.
        if (this.pendingState.getValue() == this.pending) {
            this.pendingState.setValue(null);
            this.onUpdate.invoke(this.pending.to);
        }
        return Unit.INSTANCE;
    }
}
