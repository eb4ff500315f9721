package unnamed;

import android.graphics.PathMeasure;

/** Measures a path's length and cuts segments of it. */
public class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder() {
        this(new PathMeasure());
    }

    /** Over the given measure (PuzzleLevels kind 20 makes one for PathComponent's lazy). */
    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }

    /** The part of the measured path from start to stop (distances along it) added to dst. */
    public void getSegment(float start, float stop, Path2 dst) {
        this.measure.getSegment(start, stop, dst.androidPath, true);
    }
}
