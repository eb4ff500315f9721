package unnamed;

/**
 * One coordinator of a layout node: a link of the chain that measures, places and draws the node
 * (MeasureWrapper is the innermost link). parent is the next coordinator outwards, position (from
 * BoxLayout) its packed offset in that parent.
 */
public abstract class Event2 extends Placeable implements DisplayItem {
    public final ComposeTypes layoutNode;
    public Event2 parent;
    public OwnedLayer layer;
    public UnaryFunction layerBlock;
    /** Set while the node is moved without reporting its measure pass as placed. */
    public boolean shallowPlacing;
    /** The scope the layer block fills (RunnableTask kind 13), shared by all coordinators. GUESS */
    public static final Source sharedSource = new Source();
    /** The key, mode and layout bounds of the last layer-block run, and those bounds rounded (kind 13). */
    public Source.Key lastKey;
    public boolean lastMode;
    public Rect2 lastRect;
    public Rect2 rect;
    /** Set after the first run; the first run never reschedules. */
    public boolean initialized;
    /** A mode or key change affects the node's semantics (its clipped bounds): invalidate them. GUESS */
    public final Source.Scheduler scheduler;

    protected Event2(ComposeTypes layoutNode) {
        this.layoutNode = layoutNode;
        this.scheduler = () -> this.layoutNode.invalidateSemantics();
    }

    /** The lookahead delegate of this coordinator; null while the node takes no lookahead pass. */
    public NodeController controller;

    public final NodeController getController() {
        return controller;
    }

    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** Creates the policy that answers for the node's children when it is missing. */
    public abstract void ensureInnerPolicy();

    public abstract MeasurePolicy getMeasurePolicy();

    /** The modifier node this coordinator stands for. */
    public abstract Node getNode();

    @Override
    public Node node() {
        return getNode();
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    /** Position of the alignment line in this coordinator, Integer.MIN_VALUE when absent. */
    public abstract int getAlignmentLine(ContinuationWrapper line);

    /** Measures the node under the given constraints; the coordinator itself is the result. */
    public abstract Placeable measure(long constraints);

    /** Hit-tests the node's children at a packed offset (two floats), adding hits to result. */
    public abstract void hitTestInner(HitTester tester, long position, HitTestResult result, int pointerType, boolean inLayer);

    /** The minimum touch target (48dp square) as a packed size (two floats). */
    public final long touchTargetSize() {
        float side = 48.0f * layoutNode.getDensity();
        return ((long) Float.floatToRawIntBits(side) << 32) | (Float.floatToRawIntBits(side) & 0xFFFFFFFFL);
    }

    /**
     * How far a packed offset lies outside the measured bounds, when it is within the area the
     * bounds grow to for a minimum touch target; infinite otherwise (or when no growth applies).
     */
    public final float distanceTo(long offset, long minSize) {
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        float growX = Math.max(0.0f, Float.intBitsToFloat((int) (minSize >> 32)) - w) / 2.0f;
        float growY = Math.max(0.0f, Float.intBitsToFloat((int) minSize) - h) / 2.0f;
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        if ((growX > 0.0f || growY > 0.0f) && x >= -growX && x <= w + growX && y >= -growY && y <= h + growY) {
            float dx = x < 0.0f ? -x : Math.max(0.0f, x - w);
            float dy = y < 0.0f ? -y : Math.max(0.0f, y - h);
            return Math.max(dx, dy);
        }
        return Float.POSITIVE_INFINITY;
    }

    /** Called once a measure pass has stored its result. */
    protected void onMeasured() {
    }

    @Override
    public void placeAt(int x, int y, float zIndex) {
        position = ((long) x << 32) | (y & 0xFFFFFFFFL);
        super.placeAt(x, y, zIndex);
    }

    /** Places this coordinator at a packed position, keeping the layer block for drawing. */
    public void draw(long position, float zIndex, UnaryFunction layerBlock) {
        this.layerBlock = layerBlock;
        placeAt(position, zIndex, layerBlock);
    }

    /** Whether a packed offset (two floats) lies inside the measured size. */
    public final boolean isWithinBounds(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= 0.0f && y >= 0.0f && x < getMeasuredWidth() && y < getMeasuredHeight();
    }

    public final int getMeasuredWidth() {
        return measuredWidth;
    }

    public final int getMeasuredHeight() {
        return measuredHeight;
    }

    /**
     * Maps a packed offset (two floats) in this coordinator to the root: each coordinator up the
     * parent chain adds its position in its parent.
     */
    public final long mapOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        for (Event2 c = this; c != null; c = c.parent) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    /**
     * The bounds of another coordinator in this one's space (localBoundingBoxOf): its measured size at its offset
     * from this coordinator, both mapped to the root; with clipBounds, cut to this coordinator's measured size.
     */
    public final Rect2 translateTo(Event2 source, boolean clipBounds) {
        long from = source.mapOffset(0L);
        long to = mapOffset(0L);
        float dx = Float.intBitsToFloat((int) (from >> 32)) - Float.intBitsToFloat((int) (to >> 32));
        float dy = Float.intBitsToFloat((int) from) - Float.intBitsToFloat((int) to);
        Rect2 bounds = new Rect2(dx, dy, dx + source.getMeasuredWidth(), dy + source.getMeasuredHeight());
        return clipBounds ? bounds.intersect(new Rect2(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight())) : bounds;
    }
}
