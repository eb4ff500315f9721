package unnamed;

/** A draw context with the state of timed drawing. */
public class DrawTarget extends PaintContext {
    public DrawTarget() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawTarget(DrawScope scope) {
        super(scope);
    }

    public Object store;
    /** How long the drawing has been animating, in milliseconds. */
    public long duration;

    public long getDuration() {
        return this.duration;
    }

    public Canvas2 getLastPayload() {
        return this;
    }
}
