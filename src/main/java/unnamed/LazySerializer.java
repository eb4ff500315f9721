package unnamed;

/**
 * A value computed on first use (a lazily made serializer or descriptor).
 */
public interface LazySerializer {
    Object getValue();

    boolean isInitialized();
}
