package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The platform accessibility node being filled for a semantics node (ComposeUtils2.applyCollectionInfo). */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
