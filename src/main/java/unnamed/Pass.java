package unnamed;

/**
 * The Pass value TutorialFactory kind 4 supplies (one shared instance). GUESS: nothing builds that kind and no
 * file reads the value, so it carries only its name.
 */
public final class Pass {
    public static final Pass INSTANCE = new Pass();

    private Pass() {
    }

    @Override
    public String toString() {
        return "Pass";
    }
}
