/*
 * An immutable path segment holding a relative dx and dy, with value equality and a matching hash.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other = (RelativeQuadTo) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the Float.hashCode used in hashCode.
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, dx 1 and dy 2 give 31 * Float.hashCode(1f) + Float.hashCode(2f).
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy=");
        return SharedHelpers.appendFloat(builder, this.dy, ')');
    }
}
