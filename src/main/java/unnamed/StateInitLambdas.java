package unnamed;

import java.util.Collections;

/**
 * The initial values of the training screens' saveable states (TrainingScreensKt).
 * 18/22: the hint board as JSON, none at first; 19/23: overlay collapsed, false; 20: round counter, 0;
 * 21: streak, 0; 24: the board history, empty (saved with listSaver).
 * Kinds 16 (pending check) and 17 (last result) are read only by the missing FinalCheckTask and effect lambdas:
 * their initial values are not shown; they throw.
 */
public final class StateInitLambdas implements Supplier {
    public final byte kind;

    public StateInitLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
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
