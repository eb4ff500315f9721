package unnamed;

/**
 * The item content factory of a lazy layout: a = the saveable-state holder the items are kept
 * in, b = gives the current item provider (a za1).
 */
public final class ya1 {
    public final Object a;
    public final fn0 b;

    public ya1(Object a, fn0 b) {
        this.a = a;
        this.b = b;
    }
}
