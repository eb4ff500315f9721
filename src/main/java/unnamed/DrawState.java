package unnamed;

/** A draw context (see CanvasContext). */
public class DrawState extends DrawTarget {
    public DrawState() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawState(DrawScope scope) {
        super(scope);
    }

    public ScaleTransform transformer;

    public Canvas2 transform() {
        return this;
    }
}
