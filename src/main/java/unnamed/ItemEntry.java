package unnamed;

/**
 * An entry of the list a ValueEmitter checks before it reports (every element must be one).
 */
public interface ItemEntry {
}
