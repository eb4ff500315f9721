/*
 * Static wrapper that calls discardDisplayList on the given RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeCompat {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
