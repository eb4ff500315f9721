package unnamed;

/**
 * The clip of a scrolling container: the container's bounds along the scroll axis, widened across it by the
 * largest supported elevation (30 dp) so the children's shadows are not cut off.
 */
public final class ScrollClipShape implements uq2 {
    private final boolean vertical;

    public ScrollClipShape(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public Path2 createOutline(long size, LayoutDirection layoutDirection, float density) {
        float inflate = Math.round(30.0f * density);
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        Path2 path = new Path2();
        if (this.vertical) {
            path.androidPath.addRect(-inflate, 0.0f, width + inflate, height, android.graphics.Path.Direction.CW);
        } else {
            path.androidPath.addRect(0.0f, -inflate, width, height + inflate, android.graphics.Path.Direction.CW);
        }
        return path;
    }
}
