package unnamed;

/**
 * A queued change of a kind the hub does not know (ObserverHub.flushEvents).
 */
public final class ProtocolException extends IllegalStateException {
    public ProtocolException() {
        super("Unknown change event");
    }
}
