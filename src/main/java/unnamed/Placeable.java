package unnamed;

/**
 * A measured child: its size within the constraints it was measured with (width/height of
 * BoxLayout), and where its parent placed it. e and f repeat width and height for the files that
 * read them under those names.
 */
public abstract class Placeable extends f52 {
    public int measuredWidth;
    public int measuredHeight;
    public int x;
    public int y;
    public float zIndex;
    public boolean placed;

    /**
     * Records the measured size; the placeable's own size is that size within the constraints.
     */
    protected final void setMeasuredSize(int w, int h, long constraints) {
        measuredWidth = w;
        measuredHeight = h;
        this.constraints = constraints;
        this.size = ((long) w << 32) | (h & 0xFFFFFFFFL);
        width = Constraints.constrainWidth(w, constraints);
        height = Constraints.constrainHeight(h, constraints);
        e = width;
        f = height;
    }

    @Override
    public Object getParentData() {
        return null;
    }

    public final Object parentData() {
        return getParentData();
    }

    public final Object k() {
        return getParentData();
    }

    /**
     * Places this at x, y in its parent's coordinates. A measured size larger than the
     * constraints allow is centred in the allowed size.
     */
    public void placeAt(int x, int y, float zIndex) {
        this.x = x - (measuredWidth - width) / 2;
        this.y = y - (measuredHeight - height) / 2;
        this.zIndex = zIndex;
        this.placed = true;
        onPlaced();
    }

    public final void placeAt(long position, float zIndex, Object layerBlock) {
        placeAt((int) (position >> 32), (int) position, zIndex);
    }

    @Override
    public void place(long position, float zIndex, ActionFunction layerBlock) {
        placeAt((int) (position >> 32), (int) position, zIndex);
    }

    protected void onPlaced() {
    }
}
