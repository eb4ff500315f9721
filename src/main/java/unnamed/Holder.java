package unnamed;

/**
 * Wraps a Source as a Provider; it only stores the delegate.
 */
public final class Holder implements Provider {
    public final Source delegate;

    public Holder(Source source) {
        this.delegate = source;
    }
}
