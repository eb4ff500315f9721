package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Shared constants of the tile solver (CandidateGrid): EMPTY the empty candidate list, NO_LINK the
 * reason recorded for a side at the grid border, where no edge exists.
 */
public final class Sentinels {
    public static final List EMPTY = Collections.emptyList();
    public static final Link NO_LINK = new Link(-1, -1, false);

    private Sentinels() {
    }
}
