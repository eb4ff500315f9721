package unnamed;

import java.util.List;

/**
 * A scrolled list of slots (RunnableTask kind 14): offset is the index of the first slot in view.
 * GUESS: no body stands in any file.
 */
public final class ScrollLayout {
    public final List slots;
    public int offset;

    public ScrollLayout(List slots) {
        this.slots = slots;
    }

    /** The index of the slot the anchor names, or -1. */
    public int indexOf(Anchor anchor) {
        for (int i = 0; i < slots.size(); i++) {
            Object slot = slots.get(i);
            if (slot instanceof Slot && ListUtils2.same(((Slot) slot).id, anchor.id)) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the offset by delta, kept within the list. */
    public void scrollBy(int delta) {
        offset = Math.max(0, Math.min(slots.size(), offset + delta));
    }
}
