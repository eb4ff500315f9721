package unnamed;

/**
 * A pending bring-into-view request: boundsSupplier gives the bounds to show (null when there is
 * nothing to show), continuation is resumed once they are in view.
 */
public final class StackEntry {
    public final Producer boundsSupplier;
    public final ResultSink continuation;

    public StackEntry(Producer boundsSupplier, ResultSink continuation) {
        this.boundsSupplier = boundsSupplier;
        this.continuation = continuation;
    }
}
