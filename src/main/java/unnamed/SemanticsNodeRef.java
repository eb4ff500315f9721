package unnamed;

/** Reference to the semantics modifier node that owns it. */
public final class SemanticsNodeRef {
    public final Object node;

    public SemanticsNodeRef(Object node) {
        this.node = node;
    }
}
