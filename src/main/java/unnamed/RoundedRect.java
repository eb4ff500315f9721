package unnamed;

/** A rectangle with four corner radii, each packed as (x << 32 | y) float bits. */
public class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /** The radii in android order: x, y for top-left, top-right, bottom-right, bottom-left. */
    public float[] radii() {
        long[] r = {topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
        float[] out = new float[8];
        for (int i = 0; i < 4; i++) {
            out[2 * i] = DrawScope.xOf(r[i]);
            out[2 * i + 1] = DrawScope.yOf(r[i]);
        }
        return out;
    }
}
