package unnamed;

/**
 * The Box scope instance under the name inlined box content uses (align, matchParentSize).
 */
public final class BoxLayoutScope implements BoxScope {
    public static final BoxLayoutScope INSTANCE = new BoxLayoutScope();

    private BoxLayoutScope() {
    }
}
