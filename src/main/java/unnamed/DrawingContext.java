package unnamed;

/**
 * A draw context (canvas and size of a scope) under the names PieceGlyphs reads: transform (the canvas to translate
 * and scale), getCanvas (the canvas saved and restored round a block), getSize and setSize.
 */
public class DrawingContext extends DrawContext {
    public DrawingContext(DrawScope scope) {
        super(scope);
    }

    public Canvas2 getCanvas() {
        return p();
    }

    public void setSize(long size) {
        H(size);
    }
}
