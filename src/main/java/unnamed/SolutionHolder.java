package unnamed;

import java.util.Set;

/** Where the placement search leaves the first full solution it finds (null until then). */
public final class SolutionHolder {
    public Set solution;
}
