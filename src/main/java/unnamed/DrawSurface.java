package unnamed;

/** A draw scope measuring text in sp. */
public class DrawSurface extends e3 {
    public DrawSurface() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawSurface(DrawScope scope) {
        super(scope);
    }

    public DrawSurface(byte kind) {
        super(kind);
    }

    public long toTextSize(float px) {
        return toSp(px);
    }
}
