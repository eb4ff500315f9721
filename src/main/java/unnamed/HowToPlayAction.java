package unnamed;

/**
 * The how-to-play dialog's extra action on a solved board (kind 1): closes the dialog, then runs
 * the game screen's onDismissSolved.
 */
public final class HowToPlayAction implements Supplier {
    public final byte kind;
    public final Supplier onDismissSolved;
    public final MutableState showHowToPlay;

    public HowToPlayAction(Supplier onDismissSolved, MutableState showHowToPlay, byte kind) {
        this.kind = kind;
        this.onDismissSolved = onDismissSolved;
        this.showHowToPlay = showHowToPlay;
    }

    @Override
    public Object invoke() {
        showHowToPlay.setValue(Boolean.FALSE);
        onDismissSolved.invoke();
        return Unit.INSTANCE;
    }
}
