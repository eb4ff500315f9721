package unnamed;

import java.util.List;

/** Steps of loops the compiler unrolled into helper calls. */
public final class LoopHelpers {
    private LoopHelpers() {
    }

    /** Adds value to list and gives the next index (index + step). */
    public static int addAndStep(int value, int index, int step, List list) {
        list.add(Integer.valueOf(value));
        return index + step;
    }
}
