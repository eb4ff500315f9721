package unnamed;

/**
 * The lifecycle a host composition observes (WrappedComposition stops observing it on dispose).
 */
public interface CompositionHandle {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
