package unnamed;

/** A draw context (see CanvasContext). */
public class DrawState extends DrawTarget {
    public DrawState() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawState(DrawScope scope) {
        super(scope);
    }

    /** The transform of this scope: the scope itself. */
    public ScaleTransform transformer = this;

    public Canvas2 transform() {
        return this;
    }
}
