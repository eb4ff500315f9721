package unnamed;

/**
 * Something to release once: a disposable effect's result or a handle that unregisters.
 */
public interface Disposable {
    void dispose();
}
