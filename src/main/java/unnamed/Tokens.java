package unnamed;

/**
 * The element of LevelFactory2's kind 14 list serializer: a stateless marker like Placeholder.
 */
public final class Tokens implements MarkerInterface {
    public static final Tokens INSTANCE = new Tokens();

    private Tokens() {
    }
}
