package unnamed;

/**
 * The empty layout a fresh scatter set starts from (androidx's EmptyGroup control word and the
 * empty element array); SaveableStateHolder reads the object before it sizes its key set.
 */
public final class SubscriptionDefaults {
    public static final SubscriptionDefaults INSTANCE = new SubscriptionDefaults();

    public final long[] emptyGroup = ControlSizes.EMPTY_GROUP;
    public final Object[] emptyObjects = new Object[0];

    private SubscriptionDefaults() {
    }
}
