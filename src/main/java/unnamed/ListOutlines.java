package unnamed;

import java.util.List;

/** Small list-building steps of decompiled loops. */
public final class ListOutlines {
    private ListOutlines() {
    }

    /** Adds value to list and returns index + step (the loop's next index). */
    public static int addAndNext(int value, int index, int step, List list) {
        list.add(Integer.valueOf(value));
        return index + step;
    }
}
