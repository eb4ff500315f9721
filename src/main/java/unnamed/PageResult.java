package unnamed;

import java.util.List;

/** The slots to show and the total count (RunnableTask kind 14). GUESS: no body stands in any file. */
public final class PageResult {
    public final List slots;
    public final int total;

    public PageResult(List slots, int total) {
        this.slots = slots;
        this.total = total;
    }
}
