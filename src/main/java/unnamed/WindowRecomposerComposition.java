package unnamed;

import android.graphics.RenderNode;

/** A graphics layer on a platform RenderNode (API 29 and later). */
public final class WindowRecomposerComposition implements CompositionImpl {
    public final RenderNode node = new RenderNode("GraphicsLayer");

    @Override
    public final void discard() {
        this.node.discardDisplayList();
    }
}
