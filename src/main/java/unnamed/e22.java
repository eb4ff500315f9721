package unnamed;

/**
 * A vector path command (LineTo, v12, the PathSegment commands and SharedUtils.addNodesToPath's commands extend it):
 * a is isCurve, b is isQuad (a smooth command reflects the previous control point when set). The constructor takes
 * a default mask: bit 0 set leaves a false, bit 1 set leaves b false.
 */
public abstract class e22 {
    public final boolean a;
    public final boolean b;

    protected e22(int mask) {
        this.a = (mask & 1) == 0;
        this.b = (mask & 2) == 0;
    }
}
