package unnamed;

import java.util.ArrayList;

/**
 * The nodes a hit test found, outermost first, each with its packed HitDistance. depth is the
 * index of the last hit on the current path; the next hit goes after it and drops the hits of
 * siblings tested before.
 */
public final class HitTestResult {
    public final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<Long> distances = new ArrayList<>();
    public int depth = -1;

    public void hit(Object node, float distance, boolean inside, boolean expanded) {
        depth++;
        while (nodes.size() > depth) {
            nodes.remove(nodes.size() - 1);
            distances.remove(distances.size() - 1);
        }
        nodes.add(node);
        distances.add(HitDistance.pack(distance, inside, expanded));
    }

    /** The distance of the last hit, or an infinite distance outside any node when none. */
    public long lastDistance() {
        if (distances.isEmpty()) {
            return HitDistance.pack(Float.POSITIVE_INFINITY, false, false);
        }
        return distances.get(distances.size() - 1);
    }
}
