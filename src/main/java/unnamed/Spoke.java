package unnamed;

/** One spoke of a wheel drawing: its angle in degrees (0 = up, clockwise) and where it starts and ends as fractions of the radius. */
public final class Spoke {
    public final float angle;
    public final float from;
    public final float to;

    public Spoke(float angle, float from, float to) {
        this.angle = angle;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spoke)) {
            return false;
        }
        Spoke spoke = (Spoke) other;
        return Float.compare(angle, spoke.angle) == 0 && Float.compare(from, spoke.from) == 0 && Float.compare(to, spoke.to) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(angle) * 31 + Float.hashCode(from)) * 31 + Float.hashCode(to);
    }

    @Override
    public String toString() {
        return "Spoke(angle=" + angle + ", from=" + from + ", to=" + to + ')';
    }
}
