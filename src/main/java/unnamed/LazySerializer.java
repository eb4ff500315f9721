package unnamed;

/**
 * A value computed on first use (a lazily made serializer or descriptor).
 */
public interface LazySerializer extends o91 {
    @Override
    Object getValue();

    boolean isInitialized();
}
