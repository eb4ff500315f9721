package unnamed;

/**
 * A float remembered across recompositions and shared by the lambdas that read it: the game screen's feedback time
 * (FeedbackEffect writes it, the board content reads it as a FloatState), so it is a float state.
 */
public final class VarRef extends FloatState {
    public VarRef(float value) {
        super(value);
    }
}
