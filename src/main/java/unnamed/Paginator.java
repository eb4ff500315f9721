package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a list of slots into pages of pageSize (RunnableTask kind 14). GUESS: no body stands in any file. */
public final class Paginator {
    public final List slots;
    public final int pageSize;

    public Paginator(List slots, int pageSize) {
        this.slots = slots;
        this.pageSize = pageSize;
    }

    /** The page that follows the slot with this id; the first page when id is null or not found. */
    public List pageFor(Integer id) {
        int start = 0;
        if (id != null) {
            for (int i = 0; i < slots.size(); i++) {
                Object slot = slots.get(i);
                if (slot instanceof Slot && id.equals(((Slot) slot).id)) {
                    start = i + 1;
                    break;
                }
            }
        }
        return new ArrayList(slots.subList(Math.min(start, slots.size()), Math.min(start + pageSize, slots.size())));
    }

    /** The number of slots in all pages. */
    public int total() {
        return slots.size();
    }
}
