package unnamed;

/**
 * Two moves are equal exactly when their steps are equal, and the hash depends on step alone.
 */
public final class Move {
    public final int step;

    public Move(int step) {
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        return this.step == ((Move) obj).step;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.step);
    }

    @Override
    public final String toString() {
        return Strings.surround(this.step, "Move(step=", ")");
    }
}
