/*
 * Draws a node's content, then a tinted overlay over its whole size: Color3.DEFAULT at alpha 0.3
 * while showActive is set, otherwise at alpha 0.1 while showPressed or showFocused is set.
 * onAttach launches an IndicatorAnimation, given this node, in the node's coroutine scope.
 */
package unnamed;

public final class ScrollIndicatorNode extends Node implements DrawModifier {
    public final NodeState scope;
    public boolean showActive;
    public boolean showPressed;
    public boolean showFocused;

    public ScrollIndicatorNode(final NodeState nodeState) {
        super();
        this.scope = nodeState;
    }

    @Override
    public final void onAttach() {
        Coroutines.launch(this.getCoroutineScope(), null,
                new IndicatorAnimation(this, null, (byte) 2), 3);
    }

    @Override
    public final void draw(final NodeDrawScope contentDraw) {
        // Content is drawn first so the overlay lies on top of it.
        contentDraw.drawContent();
        final DrawingScope drawScope = contentDraw.drawScope;
        if (this.showActive) {
            DrawingScope.drawIndicator(contentDraw, Color3.withAlpha(0.3f, Color3.DEFAULT), 0L, drawScope.getSize(), null, 122);
        } else if (this.showPressed || this.showFocused) {
            DrawingScope.drawIndicator(contentDraw, Color3.withAlpha(0.1f, Color3.DEFAULT), 0L, drawScope.getSize(), null, 122);
        }
    }
}
