/*
 * Immutable value holding two coordinate pairs for a path segment, with value equality over all
 * four floats and a matching hash and string form.
 */
package unnamed;

public final class CurveToArgs extends PathSegment {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;


    public CurveToArgs(float f, float f2, float f3, float f4) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToArgs)) {
            return false;
        }

        CurveToArgs other = (CurveToArgs) obj;

        // Float.compare rather than == treats NaN as equal to itself and 0.0f as different from
        // -0.0f, the same split Float.hashCode makes, so equal objects hash alike.
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, other.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the four coordinates feeds the result, so objects that differ in any coordinate
        // usually hash apart.
        int result = Float.hashCode(this.x1);
        int i = StringFormat.mixFloat(this.y1, result * 31, 31);
        int i2 = StringFormat.mixFloat(this.x2, i, 31);
        int i3 = Float.hashCode(this.y2);
        return i2 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder("ReflectiveCurveTo(x1=")
                .append(this.x1)
                .append(", y1=")
                .append(this.y1)
                .append(", x2=")
                .append(this.x2)
                .append(", y2=");

        // The last coordinate and the closing parenthesis go through StringFormat.appendTo, which
        // returns the finished string.
        return StringFormat.appendTo(out, this.y2, ')');
    }
}
