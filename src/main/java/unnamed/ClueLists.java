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

    public ClueLists(List list, List list2, Set set) {
        this.acrossClues = list;
        this.downClues = list2;
        this.completedClues = set;
    }
}
