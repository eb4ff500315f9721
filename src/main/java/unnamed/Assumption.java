package unnamed;

import java.util.Set;

/** A supposition that failed: cell set to value leaves the squares of failed (a line or thermometer) impossible. */
public final class Assumption {
    public final int cell;
    public final int value;
    public final Set failed;

    public Assumption(int cell, int value, Set failed) {
        this.cell = cell;
        this.value = value;
        this.failed = failed;
    }
}
