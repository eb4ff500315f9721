package unnamed;

/** A stroke style under short names: e width, d miter, f cap, g join, h path effect (see DrawStyle). */
public class nx2 extends StrokeStyle {
    public final Object d;
    public final float e;
    public final Object f;
    public final Object g;
    public final Object h;

    public nx2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
        this.e = this.width;
        this.d = this.miter;
        this.f = this.cap;
        this.g = this.join;
        this.h = this.pathEffect;
    }
}
