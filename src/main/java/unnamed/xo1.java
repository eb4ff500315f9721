package unnamed;

/** TurnAction under its short name: a is its one instance. */
public final class xo1 {
    public static final TurnAction a = TurnAction.INSTANCE;

    private xo1() {
    }
}
