package unnamed;

/**
 * The node of a graphics layer set by a block (Modifier.graphicsLayer { }, the shadow element): each draw runs
 * state, the block, on the layer properties and draws the node's content through that layer (shadow, clip, alpha,
 * transforms: Draw.LayerModifier). owner is the node itself (its attached flag).
 */
public class LayerBlockNode extends ElementNode implements ComposeTypes.LayerDrawing {
    public Object state;
    public final NodeEntry owner = this;

    public LayerBlockNode(Object block) {
        this.state = block;
    }

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        new Draw.LayerModifier(this.state).draw(ctx);
    }
}
