/*
 * A further StrokeStyle subtype whose constructors only pass their arguments through.
 */
package unnamed;

/** A stroke style (see DrawStyle). */
public class StrokeSpec extends StrokeStyle {
    public StrokeSpec(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        // StrokeStyle casts pathEffect, so anything other than a PathEffectWrapper or null throws
        // ClassCastException.
        super(width, miter, cap, join, pathEffect, mask);
    }

    public StrokeSpec(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
