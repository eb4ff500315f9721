package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stores the three given collections by reference, without copying.
 */
public final class ClueLists {
    public final List acrossClues;
    public final List downClues;
    public final Set completedClues;
    // The same three under the names the cryptarithm carry explanation reads: the carries, the
    // steps that lead to them and the columns they use.
    public final List carries;
    public final List steps;
    public final Set columns;

    public ClueLists(List list, List list2, Set set) {
        this.acrossClues = list;
        this.downClues = list2;
        this.completedClues = set;
        this.carries = list;
        this.steps = list2;
        this.columns = set;
    }
}
