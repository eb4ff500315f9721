package unnamed;

/**
 * Shared markers under the names these files use: empty and EMPTY_VALUE are the composer's
 * "no value yet" marker, REFERENTIAL_POLICY the identity mutation policy.
 */
public final class Empty2 {
    public static final Empty2 INSTANCE = new Empty2();
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
    public static final Object EMPTY_VALUE = EmptyMarker.INSTANCE;
    public static final MutationPolicy REFERENTIAL_POLICY = MutationPolicy.REFERENTIAL;

    private Empty2() {
    }
}
