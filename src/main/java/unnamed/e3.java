package unnamed;

/** A draw transform: scale E, rotate C, translate J and clip h, applied to the scope's canvas. */
public class e3 extends DrawScope {
    public byte kind;

    public e3() {
    }

    public e3(byte kind) {
        this.kind = kind;
    }

    /** A view onto another scope's canvas and size. */
    public e3(DrawScope scope) {
        copyFrom(scope);
    }

    public void E(float sx, float sy, long pivot) {
        scale(sx, sy, pivot);
    }

    public void C(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    public void J(float dx, float dy) {
        translate(dx, dy);
    }

    public void h(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }

    /** Clips to a path. */
    public void g(g7 path) {
        clipPath(path);
    }
}
