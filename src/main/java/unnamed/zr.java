package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The day lists of l70's kinds (UtilsKt.mapStyleToList), as ISO day-of-week numbers (1 = Monday ... 7 = Sunday,
 * java.time.DayOfWeek.getValue()): a = every day, b = Monday to Friday, c = Saturday and Sunday. GUESS (see l70).
 */
public final class zr {
    public static final List a = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
    public static final List b = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5));
    public static final List c = Collections.unmodifiableList(Arrays.asList(6, 7));

    private zr() {
    }
}
