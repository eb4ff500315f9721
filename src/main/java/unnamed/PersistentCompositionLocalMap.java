package unnamed;

/**
 * The composition-local map under another name; see CompositionLocalMap.
 */
public interface PersistentCompositionLocalMap extends PersistentMapState, Measurer2 {
}
