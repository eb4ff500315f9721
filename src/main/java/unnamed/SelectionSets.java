package unnamed;

import java.util.Set;

/**
 * The constructor stores the three set references as given.
 */
public final class SelectionSets {
    public final Set first;
    public final Set second;
    public final Set third;

    public SelectionSets(Set first, Set second, Set third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
