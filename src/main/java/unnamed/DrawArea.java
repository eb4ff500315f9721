package unnamed;

/** A draw scope (see DrawScope). */
public class DrawArea extends DrawingScope {
    public DrawArea() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawArea(DrawScope scope) {
        super(scope);
    }

    public DrawState getDrawState() {
        return getDrawContext();
    }

    public long toTextUnit(float px) {
        return toSp(px);
    }
}
