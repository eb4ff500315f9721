package unnamed;

import java.util.List;

/**
 * Index lambdas over a list, chosen by kind:
 * 3: a lazy list's item key, items(items, key)'s `{ index -> key(items[index]) }` (first: the key function,
 * second: the items);
 * 5: the target board's closeness groups: group index -> whether any tile lies within that group's fraction of
 * the target (first: the list of near-tile index arrays, one per fraction, as the board animator reads groups). ASSUMED: a group lights up while it has a tile.
 */
public final class ListLambda implements ActionFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ListLambda(Object first, byte kind) {
        this(first, null, kind);
    }

    public ListLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        int index = ((Number) argument).intValue();
        switch (this.kind) {
            case 3:
                return ((kotlin.jvm.functions.Function1) this.first).invoke(((List) this.second).get(index));
            case 5:
                return ((int[]) ((List) this.first).get(index)).length > 0;
            default:
                throw new IllegalArgumentException("ListLambda has no kind " + this.kind);
        }
    }
}
