package unnamed;

/** The absoluteOffset / offset node variant: s/t the offset in dp, w whether it mirrors in Rtl. */
public final class f02 extends Node {
    public float s;
    public float t;
    public boolean w;

    public f02(float x, float y, boolean rtlAware) {
        this.s = x;
        this.t = y;
        this.w = rtlAware;
    }
}
