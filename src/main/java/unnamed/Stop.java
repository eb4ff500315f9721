package unnamed;

/**
 * The Stop value TutorialFactory kind 7 supplies (one shared instance). GUESS: nothing builds that kind and no
 * file reads the value, so it carries only its name.
 */
public final class Stop {
    public static final Stop INSTANCE = new Stop();

    private Stop() {
    }

    @Override
    public String toString() {
        return "Stop";
    }
}
