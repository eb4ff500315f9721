package unnamed;

/** The offset(x, y) modifier node under its short name: s/t the offset in dp, u whether it mirrors in Rtl. */
public final class ix1 extends Node {
    public float s;
    public float t;
    public boolean u;

    public ix1(float x, float y, boolean rtlAware) {
        this.s = x;
        this.t = y;
        this.u = rtlAware;
    }
}
