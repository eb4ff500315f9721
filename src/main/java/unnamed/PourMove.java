package unnamed;

/**
 * The pour being shown: sand of one colour went from tube source to tube target (SandLevel sets it
 * when a tap pours; PourRowsContent draws it over the board while the fill runs).
 */
public final class PourMove {
    public final int source;
    public final int target;
    public final int color;

    public PourMove(int source, int target, int color) {
        this.source = source;
        this.target = target;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PourMove)) {
            return false;
        }
        PourMove move = (PourMove) other;
        return source == move.source && target == move.target && color == move.color;
    }

    @Override
    public int hashCode() {
        return (source * 31 + target) * 31 + color;
    }

    @Override
    public String toString() {
        return "PourMove(source=" + source + ", target=" + target + ", color=" + color + ")";
    }
}
