package unnamed;

/** The builder of a locals map (ComposeUtils2.buildLocalMap): PersistentMapBuilder with the map it started from. */
public final class LocalMapBuilder extends PersistentMapBuilder {
    public LocalMap base;

    public LocalMapBuilder(LocalMap base) {
        super((PersistentMap) base);
        this.base = base;
    }
}
