package unnamed;

/** A draw context (canvas and size of a scope). */
public class DrawingContext extends DrawContext {
    public Object transform;

    public DrawingContext(DrawScope scope) {
        super(scope);
    }
}
