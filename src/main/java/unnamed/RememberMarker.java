package unnamed;

/**
 * The composer's marker objects under another name (wi1, the base of EmptyMarker, implements it).
 */
public interface RememberMarker {
}
