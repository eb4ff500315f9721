package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Orders word indices by how many candidates each word has, fewest first (compareBy { lists[it].size }),
 * so the search meets dead ends early.
 */
public final class ListOrder implements Comparator {
    public final List lists;
    public final byte kind;

    public ListOrder(List lists, byte kind) {
        this.lists = lists;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int sizeA = ((Collection) lists.get(((Number) a).intValue())).size();
        int sizeB = ((Collection) lists.get(((Number) b).intValue())).size();
        return Integer.compare(sizeA, sizeB);
    }
}
