package unnamed;

/** The transition of an enter/exit visibility (its states are EnterExitPhase values). */
public class TransitionTracker extends StateTransition {
    public TransitionTracker(Object initialState) {
        super(initialState);
    }
}
