/*
 * Holds two ArrayLists, first and second, set once in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexPair {
    public final ArrayList first;
    public final ArrayList second;

    public IndexPair(ArrayList first, ArrayList second) {
        this.first = first;
        this.second = second;
    }
}
