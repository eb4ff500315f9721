/*
 * Callback that turns a packed size into a list of grid points. It divides the two floats packed
 * in bSize.c by scale and writes them to start.e and end.e. It then repacks them and passes them
 * with count to ComposeUtils2.gridIndexAt. Finally it stores the resulting list in pointsState.
 */
package unnamed;

import java.util.List;

public final class PointListComposable implements vn0 {
    public final de2 start;
    public final float scale;
    public final de2 end;
    public final int count;
    public final pt1 pointsState;

    public PointListComposable(float gizmoSize, int count, pt1 pointsState, de2 start, de2 end) {
        this.start = start;
        this.scale = gizmoSize;
        this.end = end;
        this.count = count;
        this.pointsState = pointsState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        l82 bSize = (l82) obj;
        l82 tSize = (l82) obj2;
        gx1 pos = (gx1) obj3;
        bSize.getClass();
        tSize.getClass();
        // The upper 32 bits hold the first float and the lower 32 the second. For example, 200 and
        // 100 with scale 4 give 50 and 25.
        long packed = bSize.c;
        float scale = this.scale;
        de2 start = this.start;
        start.e = Float.intBitsToFloat((int) (packed >> 32)) / scale;
        float endValue = Float.intBitsToFloat((int) (packed & 4294967295L)) / scale;
        this.end.e = endValue;
        // Repacks the two scaled floats the same way, masking the low half so its sign bits do not
        // spill into the upper half.
        long xyOffset = (long) Float.floatToRawIntBits(start.e) << 32 | Float.floatToRawIntBits(endValue) & 4294967295L;
        int count = this.count;
        List points = ss.L(ComposeUtils2.gridIndexAt(1.0f, count, count, xyOffset));
        LoopPuzzle puzzleCreator = LoopPuzzle.INSTANCE;
        this.pointsState.setValue(points);
        return fe3.a;
    }

}
