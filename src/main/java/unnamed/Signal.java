package unnamed;

/**
 * The element of LevelFactory2's kind 27 list serializer: a stateless marker like Placeholder.
 */
public final class Signal implements MarkerInterface {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
