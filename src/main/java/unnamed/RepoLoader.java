package unnamed;

/**
 * Loads data in the background and reports to the listener (the emoji metadata loader).
 */
public interface RepoLoader {
    void load(SharedUtils listener);
}
