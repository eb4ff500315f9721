package unnamed;

/**
 * A continuation under another short name (see dy).
 */
public interface co extends dy {
}
