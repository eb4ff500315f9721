package unnamed;

/**
 * Wraps a Source as a Provider; it only stores the delegate. The searches also use it as a plain
 * mutable cell (no-argument form): value holds what they found.
 */
public final class Holder implements Provider {
    public final Source delegate;
    public Object value;

    public Holder(Source source) {
        this.delegate = source;
    }

    public Holder() {
        this.delegate = null;
    }
}
