package unnamed;

/**
 * Holds the "training_passed" table of the given store.
 */
public final class TrainingPrefs {
    public final DataStore store;
    public final StoreTable trainingPassed;

    public TrainingPrefs(DataStore store) {
        // Fails fast with a NullPointerException on a null store, before any table lookup.
        store.getClass();
        this.store = store;
        trainingPassed = store.table("training_passed");
    }
}
