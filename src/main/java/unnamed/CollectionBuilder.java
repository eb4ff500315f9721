package unnamed;

/** A list filled in place by its builder and then read back; see BuiltList. */
public final class CollectionBuilder extends BuiltList {
    public CollectionBuilder() {
        super();
    }
}
