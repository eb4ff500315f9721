/*
 * Holds two lists side by side, with no checks or behavior of its own.
 */
package unnamed;

import java.util.List;

public final class ListPair3 {
    public final List first;
    public final List second;

    public ListPair3(List list, List list2) {
        this.first = list;
        this.second = list2;
    }
}
