package unnamed;

/** A platform render node (API 29+), as RenderNodeCompat uses it. */
public class RenderNode {
    public final android.graphics.RenderNode node = new android.graphics.RenderNode(null);

    /** Drops the node's recorded drawing, freeing its memory. */
    public void discardDisplayList(){
        RenderNodeCompat.discardDisplayList(this.node);
    }
}
