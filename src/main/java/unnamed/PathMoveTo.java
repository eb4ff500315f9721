package unnamed;

/** A vector path command: move to (x, y) (see PathSegment). */
public class PathMoveTo extends PathSegment {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
