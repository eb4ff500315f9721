package unnamed;

/**
 * Collects a context menu's entries and filters from the ancestors' builder blocks
 * (LayoutUtils.buildFilterChain): entries in order (EmptyNode2.EMPTY for a separator), and the
 * filters each non-empty entry must pass.
 */
public final class FilterBuilder {
    public final ListBuilder entries = new ListBuilder();
    public final ListBuilder filters = new ListBuilder();

    /** Adds a filter (a one-argument function of the entry giving a Boolean). */
    public final void addFilter(Func1 filter) {
        filters.add(filter);
    }

    public final void add(ConfigEntry entry) {
        entries.add(entry);
    }

    public final void separator() {
        entries.add(EmptyNode2.EMPTY);
    }
}
