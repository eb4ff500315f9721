package unnamed;

/**
 * The Wait value TutorialFactory kind 6 supplies (one shared instance). GUESS: nothing builds that kind and no
 * file reads the value, so it carries only its name.
 */
public final class Wait {
    public static final Wait INSTANCE = new Wait();

    private Wait() {
    }

    @Override
    public String toString() {
        return "Wait";
    }
}
