package unnamed;

/**
 * Click actions of the training overview, by kind. 6: the final board card (shown once every technique is passed)
 * opens the "exam" route: onOpen("exam") - the technique cards open their own key the same way (LazyAction kind 8),
 * the final board's progress is kept under "exam", and the route mode "exam" is the one that shows the final board
 * (DispatchLambda kind 0).
 */
public final class OpenAction implements Lambda0 {
    public final Object onOpen;
    public final byte kind;

    public OpenAction(Object onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                Composer.call(this.onOpen, "exam");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("OpenAction has no kind " + this.kind);
        }
    }
}
