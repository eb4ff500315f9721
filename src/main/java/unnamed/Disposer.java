package unnamed;

/** Releases what it holds. */
public interface Disposer {
    void dispose();
}
