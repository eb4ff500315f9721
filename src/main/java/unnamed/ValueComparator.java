package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders a day's picks. Kind 0: (name, difficulty) pairs by the name's place in the game catalog
 * (the map's key order); names the catalog lacks go last, by name.
 */
public final class ValueComparator implements Comparator {
    public final Map order;
    public final byte kind;

    public ValueComparator(Map order, byte kind) {
        order.getClass();
        this.order = order;
        this.kind = kind;
    }

    private int indexOf(Object key) {
        int index = 0;
        for (Object name : this.order.keySet()) {
            if (name.equals(key)) {
                return index;
            }
            index++;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int compare(Object a, Object b) {
        Object first = ((p02) a).e;
        Object second = ((p02) b).e;
        int byPlace = Integer.compare(indexOf(first), indexOf(second));
        return byPlace != 0 ? byPlace : String.valueOf(first).compareTo(String.valueOf(second));
    }
}
