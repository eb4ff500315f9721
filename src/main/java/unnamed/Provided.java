package unnamed;

/** The value TutorialFactory kinds 21/22 supply: the built Recipe. GUESS: stands in no file. */
public final class Provided {
    public final Recipe recipe;
    public final byte kind;

    public Provided(Recipe recipe, byte kind) {
        this.recipe = recipe;
        this.kind = kind;
    }
}
