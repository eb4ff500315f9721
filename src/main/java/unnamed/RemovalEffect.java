package unnamed;

/**
 * An arrow leaving the board (Arrows): which arrow, its exit animation (0 -> 1, read with d()), and whether it
 * leaves sparkles (a second exit within two seconds of the one before).
 */
public final class RemovalEffect {
    public final int index;
    public final z9 progress;
    public final boolean sparkles;

    public RemovalEffect(int index, z9 progress, boolean sparkles) {
        this.index = index;
        this.progress = progress;
        this.sparkles = sparkles;
    }

    @Override
    public String toString() {
        return "RemovalEffect(index=" + index + ", sparkles=" + sparkles + ')';
    }
}
