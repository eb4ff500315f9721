/*
 * Names StrokeStyle under another type; its constructors only forward their arguments.
 */
package unnamed;

/** A stroke style (see DrawStyle). */
public class Stroke extends StrokeStyle {
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        // StrokeStyle casts pathEffect, so a value that is not a PathEffectWrapper throws
        // ClassCastException.
        super(width, miter, cap, join, pathEffect, mask);
    }

    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
