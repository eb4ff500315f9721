package unnamed;

import java.util.List;

/**
 * A writer over one group's remembered slots, by position (rr2.V clears a slot it walks past when
 * the group is removed).
 */
public final class kt2 {
    public final List<Object> slots;

    public kt2(List<Object> slots) {
        this.slots = slots;
    }
}
