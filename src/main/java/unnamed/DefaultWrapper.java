package unnamed;

/**
 * Adds nothing to LiteMessageBuilder; the message goes straight to its constructor.
 */
public  final class DefaultWrapper extends LiteMessageBuilder {
    public DefaultWrapper(LiteMessage theme) {
        super(theme);

    }

}
