package unnamed;

/** The mini crossword's turn: typing switches between across and down. */
public final class TurnAction implements yo1 {
    public static final TurnAction INSTANCE = new TurnAction();

    private TurnAction() {
    }

    @Override
    public String toString() {
        return "Turn";
    }
}
