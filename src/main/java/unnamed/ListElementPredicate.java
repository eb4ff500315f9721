/*
 * Tests one element of a state's value list against a fixed number and returns a Boolean.
 */
package unnamed;

import java.util.List;

public final class ListElementPredicate implements UnaryFunction {
    public final boolean invert;
    public final int index;
    public final int notValue;
    public final int value;

    /**
     * index is 1-based. invert chooses between notValue (true when the element differs) and value
     * (true when it is equal).
     */
    public ListElementPredicate(int index, int notValue, int value, boolean invert) {
        this.invert = invert;
        this.index = index;
        this.notValue = notValue;
        this.value = value;
    }

    @Override
    public final Object test(Object obj) {
        ItemState state = (ItemState) obj;
        state.getClass();
        List list = ((PuzzleSubstate04) state).values;
        boolean invert = this.invert;
        // Example: index 2, value 5 and values [3, 5] read 5 and return TRUE.
        int intValue = ((Number) list.get(this.index - 1)).intValue();
        if (invert) {
            if (intValue != this.notValue) {
                return Boolean.TRUE;
            }
        } else if (intValue == this.value) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
