package unnamed;

/**
 * The composition-local map under another name; see CompositionLocalMap.
 */
public interface LocalMap extends CompositionLocalMap {
    LocalMap EMPTY = PersistentMap.EMPTY;
}
