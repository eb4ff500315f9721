package unnamed;

import android.graphics.RectF;

/** A path with a spare rectangle its users fill (see Path2). */
public class PathHandle extends PathBuilder {
    public RectF rect;
    /** The android path the commands are drawn into (Path2 keeps it in step). */
    public android.graphics.Path path = new android.graphics.Path();

    public PathHandle() {
    }
}
