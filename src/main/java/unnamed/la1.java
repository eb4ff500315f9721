package unnamed;

/**
 * The scroll state of a lazy list (Mapper2 kind 6 drags it). GUESS (values2-w13): no lazy layout
 * stands in this engine, which composes every item in a scrolling column, so the state is the scroll
 * position (the layout info ca1 in e) and the drag not yet applied (g); m is its item animator.
 */
public class la1 {
    /** A lookahead measure has run; its info is in c. */
    public boolean b;
    public ca1 c;
    /** The current layout info (ca1), observed by the list's readers. */
    public final MutableState e;
    /** Scroll (px) collected from drags and not yet applied. */
    public float g;
    /** The running prefetch, cancelled before a full measure; null while nothing is prefetched. */
    public Cancellable j;
    /** Written to make the placement run again after a shift without measure. */
    public final MutableState r = new MutableValue(fe3.a);
    /** The last applied scroll delta (px), read by whoever prefetches. */
    public float lastScrollDelta;
    /** Animates the items as they appear, move and disappear; the measured items carry it (LayoutMeasurer). */
    public final ItemAnimator m = new ItemAnimator();

    public la1(int offset, int maxOffset) {
        this.e = new MutableValue(new ca1(offset, maxOffset));
    }

    private ca1 info() {
        return (ca1) e.getValue();
    }

    /** Can scroll forward: not yet at the end. */
    public boolean a() {
        ca1 info = info();
        return info.offset < info.maxOffset;
    }

    /** Can scroll backward: not at the start. */
    public boolean c() {
        return info().offset > 0;
    }

    /** Takes a new layout info; a lookahead pass keeps it in c as well. */
    public void f(ca1 info, boolean lookahead, boolean sameItems) {
        if (lookahead) {
            b = true;
            c = info;
        }
        e.setValue(info);
    }

    /** Measures again with the pending scroll: applies what the limits allow and keeps the rest pending. */
    public ca1 g() {
        ca1 info = info();
        int wanted = Math.round(g);
        int offset = (int) Math.max(0L, Math.min((long) info.maxOffset, (long) info.offset + wanted));
        g -= offset - info.offset;
        ca1 next = new ca1(offset, info.maxOffset);
        f(next, false, true);
        return next;
    }

    /** Notes a scroll of delta px that led to info. */
    public void h(float delta, ca1 info) {
        lastScrollDelta = delta;
    }
}
