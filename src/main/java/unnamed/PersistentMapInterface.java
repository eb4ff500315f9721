package unnamed;

/**
 * A persistent composition-local map: every name the files give the map is a supertype, so the
 * composer's map (a PersistentMap) passes as each.
 */
public interface PersistentMapInterface extends PersistentCompositionLocalMap, s32 {
    TypedMap builder();

    TypedMap newBuilder();
}
