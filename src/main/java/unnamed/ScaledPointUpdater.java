/*
 * Drag handler that converts each pointer position to grid units and runs the path through the
 * points PointUtils.linePoints yields between the previous and the current position. lastX and
 * lastY carry the previous position from call to call. points holds the path, which each call
 * reads, passes through SharedUtils.keepAdjacentMove point by point, and stores back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScaledPointUpdater implements un0 {
    public final float scale;
    public final int size;
    public final de2 lastX;
    public final de2 lastY;
    public final pt1 points;

    public ScaledPointUpdater(float scale, int size, pt1 points, de2 lastX, de2 lastY) {
        this.scale = scale;
        this.size = size;
        this.lastX = lastX;
        this.lastY = lastY;
        this.points = points;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l82 change = (l82) obj;
        gx1 dragAmount = (gx1) obj2;
        change.getClass();
        change.a();
        long position = change.c;
        // The high 32 bits of the packed position hold x and the low 32 bits hold y, as float
        // bits; dividing by scale gives grid units, so 100 at scale 2 becomes 50.
        float x = Float.intBitsToFloat((int) (position >> 32)) / this.scale;
        float y = Float.intBitsToFloat((int) (position & 4294967295L)) / this.scale;
        LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
        List path = (List) this.points.getValue();
        PointUtils pointUtils = PointUtils.INSTANCE;
        float fromX = this.lastX.e;
        float fromY = this.lastY.e;
        int size = this.size;
        ArrayList linePoints = PointUtils.linePoints(fromX, fromY, x, y, size, size);
        int count = linePoints.size();
        int index = 0;
        while (index < count) {
            Object point = linePoints.get(index);
            index++;
            path = SharedUtils.keepAdjacentMove(((Number) point).intValue(), size, size, path);
        }
        // The previous position is updated only after the line is built, so the next call starts
        // its line where this one ended.
        this.lastX.e = x;
        this.lastY.e = y;
        this.points.setValue(path);
        return fe3.a;
    }
}
