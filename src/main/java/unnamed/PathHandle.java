package unnamed;

import android.graphics.RectF;

/** A path with a spare rectangle its users fill (see Path2). */
public class PathHandle extends PathBuilder {
    public RectF rect;

    public PathHandle() {
    }
}
