package unnamed;

/** The empty read-only set under another name (see tf0). */
public final class NoElementsSet extends tf0 {
    public static final NoElementsSet INSTANCE = new NoElementsSet();

    private NoElementsSet() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
