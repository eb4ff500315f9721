package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info the bridge last handed out for a virtual node (kept to update its bounds). */
public final class NodeInfoHolder {
    public final AccessibilityNodeInfo info;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
