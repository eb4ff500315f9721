package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A Code Breaker hint action: empty these slots of the row (the mistake hint's move, beside PlacePeg and
 * SuggestCode). It reads as the list of those slots.
 */
public final class RowList extends AbstractList {
    public final List slots;

    public RowList(List slots) {
        this.slots = slots;
    }

    @Override
    public Object get(int index) {
        return slots.get(index);
    }

    @Override
    public int size() {
        return slots.size();
    }

    @Override
    public String toString() {
        return "ClearPegs(slots=" + slots + ")";
    }
}
