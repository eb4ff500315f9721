package unnamed;

/** The draw context of a scope: its canvas (the scope itself), size and transform. */
public class DrawContext extends pb implements Transformer {
    public DrawContext() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawContext(DrawScope scope) {
        super(scope);
    }

    public Canvas2 transform = this;

    public Canvas2 getTransform() {
        return this;
    }

    /** Saves the canvas before a transformed block. */
    public void prepare() {
        save();
    }

}
