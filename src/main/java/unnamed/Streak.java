package unnamed;

/**
 * A daily streak as of a day: length (also days) is the run of consecutive days with a solve that
 * ends today or yesterday; broken when there were solves before but the run has lapsed (Home's
 * and the result's "Welcome back"), as opposed to no solves at all ("Day one").
 */
public final class Streak {
    public static final Streak NONE = new Streak(0, false);

    public final int length;
    public final int days;
    public final boolean broken;

    public Streak(int length, boolean broken) {
        this.length = length;
        this.days = length;
        this.broken = broken;
    }

    public boolean isBroken() {
        return broken;
    }

    /** A streak starts afresh (there were solves, the run lapsed): the result's "Welcome back". */
    public boolean isNewStreak() {
        return broken;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Streak && ((Streak) other).length == length && ((Streak) other).broken == broken;
    }

    @Override
    public int hashCode() {
        return length * 31 + (broken ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Streak(length=" + length + ", broken=" + broken + ")";
    }
}
