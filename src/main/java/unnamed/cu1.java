package unnamed;

import java.util.Collections;
import java.util.Comparator;

/** Shared comparators: c is the reverse of natural order (Kotlin's reverseOrder()). */
public final class cu1 {
    public static final Comparator c = Collections.reverseOrder();

    private cu1() {
    }
}
