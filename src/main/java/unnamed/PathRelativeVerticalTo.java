package unnamed;

/** A vector path command: vertical line by dy (see PathSegment). */
public class PathRelativeVerticalTo extends PathSegment {
    public final float dy;

    public PathRelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
