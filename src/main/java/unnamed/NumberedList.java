/*
 * A MateOutcome holding an item list and its starting number, both stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class NumberedList implements MateOutcome {
    public final ArrayList items;
    public final int start;

    public NumberedList(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.start = i;
    }
}
