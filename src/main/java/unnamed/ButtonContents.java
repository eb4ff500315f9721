package unnamed;

/** Labels of the game buttons (button content lambdas). */
public final class ButtonContents {
    /** The retry button of a lost Mines board: the first commit's "Try again" (ComposeLambda4 kind 17). */
    public static final ComposableBlock retry = ComposableLambdas.instance(1450282261, false, new ComposeLambda4((byte) 17));

    private ButtonContents() {
    }
}
