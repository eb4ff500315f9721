package unnamed;

/**
 * The BoxWithConstraints scope under its short name: the box's constraints (b, packed px) and its bounds in dp
 * (b() the max height, c() the max width), plus the BoxScope alignment.
 */
public class si extends androidx.compose.foundation.layout.c implements BoxScope, BoxWithConstraintsScope, LayoutScope, oa1 {
    // b, the constraints the box is measured with, is inherited from c.
    public final float densityValue;

    public si(s60 density, long constraints) {
        this(density == null ? 1.0f : density.getDensity(), constraints);
    }

    public si(float density, long constraints) {
        this.densityValue = density;
        this.b = constraints;
    }

    protected si(long constraints) {
        this(1.0f, constraints);
    }

    public long getConstraints() {
        return b;
    }

    protected float toDp(int px) {
        return px == Constraints.Infinity ? Float.POSITIVE_INFINITY : px / densityValue;
    }

    /** The max height in dp (infinite when unbounded). */
    public float b() {
        return toDp(Constraints.maxHeight(getConstraints()));
    }

    /** The max width in dp (infinite when unbounded). */
    public float c() {
        return toDp(Constraints.maxWidth(getConstraints()));
    }

    @Override
    public float getMaxWidth() {
        return c();
    }

    @Override
    public float getMaxHeight() {
        return b();
    }
}
