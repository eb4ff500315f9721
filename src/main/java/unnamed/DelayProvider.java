package unnamed;

/**
 * The in-process coordinator of one store file (DataStore's single-process coordinator), made from
 * the file's canonical path; two stores on the same path share it by the path.
 */
public final class DelayProvider implements Coordinator {
    public final String filePath;
    /** The file's write lock (coordinator.lock / tryLock) and the version each write moves on. GUESS: one process. */
    public final Owner owner = new Owner();
    public final java.util.concurrent.atomic.AtomicInteger version = new java.util.concurrent.atomic.AtomicInteger();

    public DelayProvider(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelayProvider && this.filePath.equals(((DelayProvider) other).filePath);
    }

    @Override
    public int hashCode() {
        return this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return "DelayProvider(" + this.filePath + ")";
    }
}
