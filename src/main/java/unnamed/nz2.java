package unnamed;

/** A pointer move waiting to be applied to a tracked position (dx, dy in pixels). GUESS. */
public final class nz2 {
    public final float dx;
    public final float dy;

    public nz2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
