package unnamed;

/** A modifier element whose style comes from a content source; subclasses create its node. */
public abstract class StyleBase {
    public final ContentSource contentSource;

    protected StyleBase(ContentSource contentSource) {
        this.contentSource = contentSource;
    }

    public abstract StyleNode createModifierNode(Object value);
}
