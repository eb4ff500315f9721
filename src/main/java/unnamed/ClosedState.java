package unnamed;

/**
 * The store was closed; no data follows (version MAX_VALUE).
 */
public final class ClosedState extends rv2 {
    public static final ClosedState INSTANCE = new ClosedState();

    private ClosedState() {
        super(Integer.MAX_VALUE);
    }
}
