package unnamed;

/** A vector path command under its obfuscated name (LineTo, v12 extend it): a PathSegment. */
public abstract class e22 extends PathSegment {
    /** a = isCurve, b = isQuad (a smooth command reflects the previous control point when set). */
    public final boolean a;
    public final boolean b;

    protected e22(int mask) {
        super(mask);
        this.a = isCurve;
        this.b = isQuad;
    }
}
