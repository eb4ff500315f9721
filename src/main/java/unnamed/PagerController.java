/*
 * Holds a pager's current page in a long state clamped to 0..pageCount-1. next and previous step
 * by one and report whether they moved; PageNavHandler dismisses its sheet when next returns
 * false.
 */
package unnamed;

/** The current page of a pager (snapshot state), moved within 0..pageCount-1. */
public class PagerController {
    public final MutableLongState page;
    public final int pageCount;

    public PagerController(int initialPage, int pageCount) {
        this.pageCount = pageCount;
        // With pageCount 0 the clamp gives max(0, -1) = 0, so the page starts at 0 even with no
        // pages.
        this.page = new MutableLongState(Math.max(0, Math.min(initialPage, pageCount - 1)));
    }

    public int index() {
        return (int) page.getLongValue();
    }

    public void moveTo(int index) {
        page.setLongValue(Math.max(0, Math.min(index, pageCount - 1)));
    }

    public boolean next() {
        if (index() + 1 < pageCount) {
            moveTo(index() + 1);
            return true;
        }
        return false;
    }

    public boolean previous() {
        if (index() > 0) {
            moveTo(index() - 1);
            return true;
        }
        return false;
    }
}
