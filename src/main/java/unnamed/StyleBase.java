package unnamed;

/**
 * A composition local (ProviderBase) whose default value comes from a content source; subclasses create the value
 * it provides (StyleNode, a ProvidedValue).
 */
public abstract class StyleBase extends ProviderBase {
    public final ContentSource contentSource;

    protected StyleBase(ContentSource contentSource) {
        super(contentSource);
        this.contentSource = contentSource;
    }

    public abstract StyleNode createModifierNode(Object value);

    @Override
    public ProvidedValue createRequest(Object value) {
        return createModifierNode(value);
    }
}
