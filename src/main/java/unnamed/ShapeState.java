package unnamed;

/**
 * The vector a mirrored painter draws (MirroredPainterModel's delegate): its root group, its fallback tint filter
 * (used when the painter is given none), its viewport size (packed floats) and name. onChange is the painter's
 * invalidation task.
 */
public class ShapeState {
    public final VectorGroupNode group;
    public DispatchingTask onChange;
    public final MutableValue fallbackFilter = new MutableValue(null);
    public final MutableValue viewportSize = new MutableValue(new PackedSize(PackedSize.UNSPECIFIED));
    public String name;

    public ShapeState(VectorGroupNode group) {
        this.group = group;
    }

    /** Draws the group scaled from the viewport to the draw area, tinted by filter (mirroring is the painter's). */
    public void draw(DrawScope scope, float alpha, TintFilter filter) {
        VectorGroup root = group.root;
        if (root == null) {
            return;
        }
        long viewport = ((PackedSize) viewportSize.getValue()).packedValue;
        if (viewport == PackedSize.UNSPECIFIED) {
            viewport = scope.size;
        }
        long tint = filter instanceof BlendModeColorFilter ? ((BlendModeColorFilter) filter).color : 16L;
        new ImageVector(name, DrawScope.xOf(viewport), DrawScope.yOf(viewport), DrawScope.xOf(viewport), DrawScope.yOf(viewport),
                root, 16L, 5, false).draw(scope, tint, alpha);
    }
}
