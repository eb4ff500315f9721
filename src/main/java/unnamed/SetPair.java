package unnamed;

import java.util.Set;

public final class SetPair {
    public final Set first;
    public final Set second;
    /** The Pearls board's names: cells = first (error squares), edges = second. */
    public final Set cells;
    public final Set edges;

    /**
     * Both sets are stored as given, with no copy or null check.
     */
    public SetPair(Set first, Set second) {
        this.first = first;
        this.second = second;
        this.cells = first;
        this.edges = second;
    }
}
