package unnamed;

import java.util.List;

/** A decompiled loop step: adds value to list and returns index + step. */
public final class CountUtils {
    private CountUtils() {
    }

    public static int appendAndStep(int value, int index, int step, List list) {
        return ListOutlines.addAndNext(value, index, step, list);
    }
}
