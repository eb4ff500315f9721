package unnamed;

/** Labels of the game buttons (button content lambdas). */
public final class ButtonContents {
    /** The retry button of a lost Mines board. */
    public static final ComposableBlock retry = Buttons.label(1450282261, "Try again");

    private ButtonContents() {
    }
}
