package unnamed;

/**
 * Node callback under its short name; NodeCallback.ON_ATTACH is one, so it passes as both.
 */
public final class li extends NodeCallback {
    public li(int kind) {
        super(kind);
    }
}
