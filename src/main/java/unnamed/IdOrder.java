package unnamed;

import java.util.Comparator;

/**
 * The base order of the game ids on Home before play counts are applied: by id, alphabetically.
 */
public final class IdOrder implements Comparator<Object> {
    public final byte kind;

    public IdOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
