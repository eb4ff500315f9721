package unnamed;

/**
 * The Skip value TutorialFactory kind 5 supplies (one shared instance). GUESS: nothing builds that kind and no
 * file reads the value, so it carries only its name.
 */
public final class Skip {
    public static final Skip INSTANCE = new Skip();

    private Skip() {
    }

    @Override
    public String toString() {
        return "Skip";
    }
}
