package unnamed;

/** The empty read-only map under the name the layout node uses (see pf0). */
public final class EmptyCollections extends pf0 {
    public static final EmptyCollections EMPTY_MAP = new EmptyCollections();

    private EmptyCollections() {
    }

    private Object readResolve() {
        return EMPTY_MAP;
    }
}
