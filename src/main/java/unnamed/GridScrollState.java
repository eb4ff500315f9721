package unnamed;

/**
 * The scroll state of a lazy grid (Mapper2 kind 10 drags it; the files name it jc1, which is
 * Result.Failure here). GUESS (values2-w13): no lazy layout stands in this engine, which composes
 * every item in a scrolling column, so the state is the scroll position (the layout info dc1 in f)
 * and the drag not yet applied (h), as la1 is for a list.
 */
public class GridScrollState {
    /** A lookahead measure has run; its info is in c. */
    public boolean b;
    public dc1 c;
    /** A drag has scrolled the grid since it was created. */
    public boolean d;
    /** The current layout info (dc1), observed by the grid's readers. */
    public final MutableState f;
    /** Scroll (px) collected from drags and not yet applied. */
    public float h;
    /** The running prefetch, cancelled before a full measure; null while nothing is prefetched. */
    public Cancellable l;
    /** Written to make the placement run again after a shift without measure. */
    public final MutableState w = new MutableValue(fe3.a);
    /** The last applied scroll delta (px), read by whoever prefetches. */
    public float lastScrollDelta;

    public GridScrollState(int offset, int maxOffset) {
        this.f = new MutableValue(new dc1(offset, maxOffset));
    }

    private dc1 info() {
        return (dc1) f.getValue();
    }

    /** Can scroll forward: not yet at the end. */
    public boolean a() {
        dc1 info = info();
        return info.offset < info.maxOffset;
    }

    /** Can scroll backward: not at the start. */
    public boolean c() {
        return info().offset > 0;
    }

    /** Takes a new layout info; a lookahead pass keeps it in c as well. */
    public void g(dc1 info, boolean lookahead, boolean sameItems) {
        if (lookahead) {
            b = true;
            c = info;
        }
        f.setValue(info);
    }

    /** Measures again with the pending scroll: applies what the limits allow and keeps the rest pending. */
    public dc1 j() {
        dc1 info = info();
        int wanted = Math.round(h);
        int offset = (int) Math.max(0L, Math.min((long) info.maxOffset, (long) info.offset + wanted));
        h -= offset - info.offset;
        dc1 next = new dc1(offset, info.maxOffset);
        g(next, false, true);
        return next;
    }

    /** Notes a scroll of delta px that led to info. */
    public void k(float delta, dc1 info) {
        lastScrollDelta = delta;
    }
}
