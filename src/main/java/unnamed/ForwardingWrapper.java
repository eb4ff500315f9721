package unnamed;

/**
 * Adds nothing to MessageBuilder and is built from an existing message.
 */
public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(Message message) {
        super(message);
    }
}
