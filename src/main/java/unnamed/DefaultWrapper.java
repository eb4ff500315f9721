package unnamed;

/**
 * Adds nothing to MessageBuilder (LiteMessageBuilder in this file's naming); the message goes straight to its constructor.
 */
public  final class DefaultWrapper extends MessageBuilder {
    public DefaultWrapper(uo0 theme) {
        super(theme);

    }

}
