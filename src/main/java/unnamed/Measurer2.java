package unnamed;

/**
 * The composition-local map under another name (runtime's PersistentCompositionLocalMap can extend it).
 */
public interface Measurer2 {
}
