package unnamed;

/** The traversal key the text-filter nodes are found by when walking up the node tree. */
public final class FilterKey {
    public static final FilterKey INSTANCE = new FilterKey();

    private FilterKey() {
    }

    @Override
    public String toString() {
        return "FilterKey";
    }
}
