package unnamed;

/**
 * A row/box scope instance under the name inlined content uses (align(modifier, alignment)).
 */
public final class AlignScope implements BoxScope {
    public static final AlignScope INSTANCE = new AlignScope();

    private AlignScope() {
    }
}
