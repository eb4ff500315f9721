package unnamed;

import java.util.List;

/**
 * Small one-argument lambdas sharing one class; the tag picks the body.
 * Tag 0 (ClueText): a value of the who's-who grid (row * size + item) to its position (column): a name (row 0)
 * sits at its own column, an item of group g at its index in the solution's permutation for g.
 * Tag 2 (HostLambda): a focus search's onFound: asks the found target to take focus in the direction and
 * writes the answer into the holder.
 */
public final class Mapping implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final int size;
    public final byte direction;
    public final byte tag;

    public Mapping(int size, List solution) {
        this.first = solution;
        this.second = null;
        this.size = size;
        this.direction = 0;
        this.tag = 0;
    }

    public Mapping(Holder2 result, byte direction, byte tag) {
        this.first = result;
        this.second = null;
        this.size = 0;
        this.direction = direction;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object argument) {
        switch (tag) {
            case 0: {
                int value = ((Number) argument).intValue();
                int row = value / size;
                int item = value % size;
                if (row == 0) {
                    return item;
                }
                return ((List) ((List) first).get(row - 1)).indexOf(item);
            }
            case 2: {
                Boolean focused = ((FocusTarget) argument).requestFocus(direction);
                ((Holder2) first).value = focused;
                return focused;
            }
            default:
                throw new IllegalStateException("Mapping tag " + tag);
        }
    }
}
