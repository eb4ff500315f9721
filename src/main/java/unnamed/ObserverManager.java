package unnamed;

/** Watches the states a reader saw for the channels registered with it (snapshotFlow's observer handle). */
public interface ObserverManager {
    /** Stops signalling channel. */
    void unregister(Object channel);

    /** Stops watching altogether. */
    void dispose();
}
