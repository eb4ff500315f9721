/*
 * Holds one immutable arc segment of a path. It stores two ellipse radii, theta, two flags and a
 * start point. equals, hashCode and toString all use those same seven fields, so two ArcTo values
 * with equal fields are interchangeable as map keys or in sets.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Every ArcTo hands the same value 3 to the PathSegment constructor.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ArcTo)) {
                return false;
            } else {
                ArcTo arcTo = (ArcTo) other;
                // Float.compare is used rather than ==, so two NaN values count as equal while
                // 0.0f and -0.0f do not. This agrees with Float.hashCode in hashCode, which keeps
                // equal arcs hashing alike.
                if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
                    return false;
                } else if (Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
                    return false;
                } else if (Float.compare(this.theta, arcTo.theta) != 0) {
                    // The two flags are plain booleans and are compared directly.
                    return false;
                } else if (this.isMoreThanHalf != arcTo.isMoreThanHalf) {
                    return false;
                } else if (this.isPositiveArc != arcTo.isPositiveArc) {
                    return false;
                } else if (Float.compare(this.arcStartX, arcTo.arcStartX) != 0) {
                    return false;
                } else {
                    return Float.compare(this.arcStartY, arcTo.arcStartY) == 0;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Threads a running hash through the fields in the same order equals checks them, passing
        // 31 to each helper. The last field, arcStartY, is added without a further helper step.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int withVertical = DataClassSupport.mixFloat(this.verticalEllipseRadius, hash, 31);
        int withFlags = DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(DataClassSupport.mixFloat(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int withStartX = DataClassSupport.mixFloat(this.arcStartX, withFlags, 31);
        return Float.hashCode(this.arcStartY) + withStartX;
    }

    @Override
    public String toString() {
        return "ArcTo(horizontalEllipseRadius=" + this.horizontalEllipseRadius + ", verticalEllipseRadius=" + this.verticalEllipseRadius + ", theta=" + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartX=" + this.arcStartX + ", arcStartY=" + this.arcStartY + ')';
    }
}
