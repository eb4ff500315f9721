package unnamed;

/**
 * How a shape is drawn: filled (the no-argument form) or stroked with a width, miter limit, cap (0 butt, 1 round,
 * 2 square), join (0 miter, 1 round, 2 bevel) and an optional path effect.
 */
public class DrawStyle {
    public final boolean isStroke;
    public float width;
    public float miter = 4.0f;
    public int cap;
    public int join;
    public PathEffectWrapper pathEffect;

    /** The fill style. */
    public DrawStyle() {
        this.isStroke = false;
    }

    /** A stroke; a set bit in mask leaves that argument at its default (0 width, 4 miter, butt, miter join, no effect). */
    public DrawStyle(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int mask) {
        this.isStroke = true;
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    public DrawStyle(float width, float miter, int cap, int join, int mask) {
        this(width, miter, cap, join, null, mask | 16);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DrawStyle)) {
            return false;
        }
        DrawStyle s = (DrawStyle) o;
        return s.isStroke == isStroke && s.width == width && s.miter == miter && s.cap == cap && s.join == join && java.util.Objects.equals(s.pathEffect, pathEffect);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(isStroke, width, miter, cap, join, pathEffect);
    }

    @Override
    public String toString() {
        return isStroke ? "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect=" + pathEffect + ')' : "Fill";
    }
}
