/*
 * Builds a modifier for a segment overlay when called with a Boolean. It reads progress at call
 * time and hands every stored grid, color and size value, plus the Boolean, to a new
 * SegmentDrawer. The result is t01.m applied to the modifier from o5.J and that drawer.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionFactory implements qn0 {
    public final sv2 progress;
    public final Grid3 grid;
    public final int rows;
    public final int columns;
    public final GridLookup lookup;
    public final boolean[] flags;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final ArrayList segments;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;

    public TransitionFactory(sv2 progress, Grid3 grid, int rows, int columns, GridLookup lookup, boolean[] flags, long firstColor, long secondColor, long thirdColor, ArrayList segments, float firstSize, float secondSize, float thirdSize) {
        this.progress = progress;
        this.grid = grid;
        this.rows = rows;
        this.columns = columns;
        this.lookup = lookup;
        this.flags = flags;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.segments = segments;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    @Override
    public final Object i(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // progress is read on each call and the value passed on is 1 minus it, so 0.25 gives 0.75.
        rp1 modifier = o5.J(dt2.c, 1.0f - ((Number) this.progress.getValue()).floatValue());
        float f = this.thirdSize;
        // The Boolean sits between rows and columns in SegmentDrawer's argument order.
        return t01.m(modifier, new SegmentDrawer(this.grid, this.rows, booleanValue, this.columns, this.lookup, this.flags, this.firstColor, this.secondColor, this.thirdColor, this.segments, this.firstSize, this.secondSize, f));
    }
}
