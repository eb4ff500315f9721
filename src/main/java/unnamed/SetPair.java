package unnamed;

import java.util.Set;

public final class SetPair {
    public final Set first;
    public final Set second;

    /**
     * Both sets are stored as given, with no copy or null check.
     */
    public SetPair(Set first, Set second) {
        this.first = first;
        this.second = second;
    }
}
