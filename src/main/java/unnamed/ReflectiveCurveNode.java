package unnamed;

/**
 * A vector path's reflective curve to an absolute point (the "S" command, as PathSegment.ReflectiveTo): the second
 * control point (x1, y1) and the end point (x2, y2); the first control point mirrors the previous curve's.
 */
public class ReflectiveCurveNode extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveNode(float p0, float p1, float p2, float p3) {
        super(2);
        this.x1 = p0;
        this.y1 = p1;
        this.x2 = p2;
        this.y2 = p3;
    }
}
