package unnamed;

/** A draw context under short names: a canvas/transform, p canvas, v size, H set size (see DrawContext). */
public class pb extends DrawState {
    public e3 a = this;

    public pb() {
    }

    /** A view onto another scope's canvas and size. */
    public pb(DrawScope scope) {
        super(scope);
    }

    /** A context not yet bound to a canvas (density, layout direction and canvas come with bind). */
    public pb(Object density, Object layoutDirection, Object canvas) {
    }

    public long v() {
        return this.size;
    }

    public Canvas2 p() {
        return this;
    }

    public void H(long size) {
        this.size = size;
    }
}
