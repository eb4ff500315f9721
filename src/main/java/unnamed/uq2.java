package unnamed;

/** A shape: its outline as a path for a packed size (float bits, width high, height low), in pixels. */
public interface uq2 extends pv0 {
    Path2 createOutline(long size, LayoutDirection layoutDirection, float density);

    /** The outline as an android path for a width and height in pixels (what the layout part's modifiers call). */
    default android.graphics.Path toPath(float width, float height, LayoutDirection layoutDirection, float density) {
        return createOutline(DrawScope.pack(width, height), layoutDirection, density).androidPath;
    }
}
