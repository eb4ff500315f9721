package unnamed;

import java.util.Collections;

/**
 * The initial values of the training screens' saveable states (TrainingScreensKt).
 * 18/22: the hint board as JSON, none at first; 19/23: overlay collapsed, false; 20: round counter, 0;
 * 21: streak, 0; 24: the board history, empty (saved with listSaver).
 * 16: the final board's pending check (TRUE while FinalCheckTask runs, FALSE when it found nothing), none at first;
 * 17: the final board's last result (TRUE once FinalBoardEffect recorded the solve), none at first (GUESS: values
 * as FinalCheckTask / FinalBoardEffect / FinalBoardBody read them).
 */
public final class StateInitLambdas implements Supplier, Func0 {
    public final byte kind;

    public StateInitLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
            case 17:
            case 18:
            case 22:
                return MutableStates.mutableStateOf(null);
            case 19:
            case 23:
                return MutableStates.mutableStateOf(Boolean.FALSE);
            case 20:
            case 21:
                return new RefreshAction(0);
            case 24:
                return MutableStates.mutableStateOf(Collections.emptyList());
            default:
                throw new IllegalStateException("StateInitLambdas: no body for kind " + kind);
        }
    }
}
