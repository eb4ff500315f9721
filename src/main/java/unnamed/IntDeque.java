package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** A double-ended queue filled from a list (Kotlin's ArrayDeque(elements)). */
public final class IntDeque extends ArrayDeque {
    public IntDeque() {
        super();
    }

    public IntDeque(Collection elements) {
        super(elements);
    }
}
