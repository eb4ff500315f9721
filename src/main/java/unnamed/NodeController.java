package unnamed;

/**
 * A modifier node's view of its place in the layout: density, direction, the measured size of
 * what it wraps, and whether it is detached or measuring ahead. The layout nodes here keep this
 * per layer; a controller reports for the layer it was made for.
 */
public class NodeController {
    public final ComposeTypes.Layer layer;
    public boolean isDetached;
    public boolean lookaheadFlag;
    public boolean queryingAlignment;
    public PlacementScope placementScope;
    /** Keyed slots made on first use (RunnableTask kind 12), null until then. */
    public CacheKeyState slots;

    public NodeController(ComposeTypes.Layer layer) {
        this.layer = layer;
        this.placementScope = layer == null ? null : new LayoutPlacer(layer.node, layer.width, layer.node.direction);
    }

    public float density() {
        return layer.getDensity();
    }

    public float fontScale() {
        return layer.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layer.getLayoutDirection();
    }

    /**
     * The packed size (width high) of the layer.
     */
    public long getMeasuredSize() {
        return ((long) layer.width << 32) | (layer.height & 0xFFFFFFFFL);
    }

    public ComposeTypes getLayoutNode() {
        return layer.node;
    }

    /**
     * The controller of the next layer out, or null at the outermost layer of the root.
     */
    public NodeController getParent() {
        ComposeTypes node = layer.node;
        ComposeTypes.Layer outer = null;
        for (ComposeTypes.Layer l = node.getOuterLayer(); l != null && l != layer; l = l.inner) {
            outer = l;
        }
        if (outer != null) {
            return new NodeController(outer);
        }
        return node.parent == null ? null : new NodeController(node.parent.getContentLayer());
    }
}
