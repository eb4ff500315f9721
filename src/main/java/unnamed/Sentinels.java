package unnamed;

import java.util.Collections;
import java.util.List;

/** Shared placeholder values of the pipes candidate grid: an empty list, and the link of a side off the board. */
public final class Sentinels {
    public static final List EMPTY = Collections.emptyList();
    public static final Link NO_LINK = new Link(-1, -1, false);

    private Sentinels() {
    }
}
