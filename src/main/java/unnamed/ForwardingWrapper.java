/*
 * A MessageBuilder made from a message, adding no behaviour of its own.
 */
package unnamed;

public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(uo0 message) {
        super(message);
    }
}
