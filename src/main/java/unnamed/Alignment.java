package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Places a box of one size in a space of another: align returns the packed offset (x high).
 * Horizontal and Vertical are the one-axis forms.
 */
public interface Alignment extends AlignmentSpec {
    Map EMPTY = Collections.emptyMap();

    long align(long size, long space, LayoutDirection layoutDirection);

    interface Horizontal {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    interface Vertical {
        int align(int size, int space);
    }
}
