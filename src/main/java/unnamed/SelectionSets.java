/*
 * Holds three sets, each stored under two names. Both names of a pair refer to the same Set
 * object.
 */
package unnamed;

import java.util.Set;

public final class SelectionSets {
    public final Set first;
    public final Set second;
    public final Set third;
    /** The loop board's names: badCells = first, badDots = second, badEdges = third. */
    public final Set badCells;
    public final Set badDots;
    public final Set badEdges;

    public SelectionSets(Set first, Set second, Set third) {
        this.first = first;
        this.second = second;
        this.third = third;
        // These are assigned from the same parameters as first, second and third, so neither pair
        // can drift apart.
        this.badCells = first;
        this.badDots = second;
        this.badEdges = third;
    }
}
