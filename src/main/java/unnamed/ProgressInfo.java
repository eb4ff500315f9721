package unnamed;

/** A puzzle's progress: done out of total, whether it is full and whether every tier is done. */
public final class ProgressInfo {
    public final int done;
    public final int total;
    public final boolean full;
    public final boolean allTiers;

    public ProgressInfo(int done, int total, boolean allTiers) {
        this.done = done;
        this.total = total;
        this.full = total > 0 && done >= total;
        this.allTiers = allTiers;
    }
}
