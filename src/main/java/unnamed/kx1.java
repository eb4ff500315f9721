package unnamed;

/** The offset { } modifier node: s gives the offset (an IntOffset) for the scope, t whether it mirrors in Rtl. */
public final class kx1 extends Node {
    public qn0 s;
    public boolean t;

    public kx1(qn0 offset, boolean rtlAware) {
        this.s = offset;
        this.t = rtlAware;
    }
}
