package unnamed;

/** A shape: its outline as a path for a packed size (float bits, width high, height low), in pixels. */
public interface uq2 {
    Path2 createOutline(long size, LayoutDirection layoutDirection, float density);
}
