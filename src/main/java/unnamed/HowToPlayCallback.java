package unnamed;

/**
 * The game header's help button: a game with a walkthrough opens it, any other shows the
 * how-to-play dialog.
 */
public final class HowToPlayCallback implements HintCallback {
    public final boolean hasWalkthrough;
    public final MutableValue walkthroughOpen;
    public final MutableValue howToPlayShown;
    public final byte kind;

    public HowToPlayCallback(boolean hasWalkthrough, MutableValue walkthroughOpen, MutableValue howToPlayShown, byte kind) {
        this.hasWalkthrough = hasWalkthrough;
        this.walkthroughOpen = walkthroughOpen;
        this.howToPlayShown = howToPlayShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.hasWalkthrough) {
            this.walkthroughOpen.setValue(Boolean.TRUE);
        } else {
            this.howToPlayShown.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
