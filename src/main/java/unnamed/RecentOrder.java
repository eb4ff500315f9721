package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Home's default game order: the games played most in the last 60 days first (playCounts maps a
 * game id to its number of results; a game with none counts 0). The sort is stable, so equal
 * counts keep the base order.
 */
public final class RecentOrder implements Comparator<Object> {
    public final Map playCounts;
    public final byte kind;

    public RecentOrder(Map playCounts, byte kind) {
        this.playCounts = playCounts;
        this.kind = kind;
    }

    private int count(Object id) {
        Object count = playCounts.get(id);
        return count == null ? 0 : ((Number) count).intValue();
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(count(second), count(first));
    }
}
