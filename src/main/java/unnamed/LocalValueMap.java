package unnamed;

/**
 * The composition-local map under another name; see CompositionLocalMap.
 */
public interface LocalValueMap extends LocalValues {
}
