package unnamed;

/** The scope a scroll block runs in: scrolls go to its target. */
public class ScrollSession implements ScrollScope {
    public final ScrollTarget target;

    public ScrollSession(ScrollTarget target) {
        this.target = target;
    }

    public float scrollBy(float delta) {
        return target.evaluate(delta);
    }

    /** Scrolls target by the given pixels (the flags select nothing else yet); returns the consumed part. */
    public static float scrollBy(ScrollSession session, ScrollTarget target, int flags, int pixels) {
        ScrollTarget to = target != null ? target : session.target;
        return to.evaluate((float) pixels);
    }
}
