package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The host view's accessibility bridge: the current semantics nodes by id, which virtual node has
 * accessibility focus and which is hovered (with the node infos handed out for them), the scroll
 * ranges last reported per node, and the content-changed events for nodes that changed.
 */
public class AccessibilityBridge {
    /** The id no virtual node has (nothing focused or hovered). */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final View view;
    public int rootId = INVALID_ID;
    public int focusedId = INVALID_ID;
    public int hoveredId = INVALID_ID;
    public NodeInfoHolder focusedInfo;
    public NodeInfoHolder hoveredInfo;
    public final Map<Integer, ScrollRange> horizontalRanges = new HashMap<>();
    public final Map<Integer, ScrollRange> verticalRanges = new HashMap<>();
    public final Set<ComposeTypes> changedNodes = new LinkedHashSet<>();
    private Map<Integer, SemanticsEntry> nodes = new HashMap<>();

    public AccessibilityBridge(View view) {
        this.view = view;
    }

    /** The virtual id of a semantics node: the root is the host view itself (View.NO_ID). */
    public int toVirtualId(int id) {
        return id == this.rootId ? View.NO_ID : id;
    }

    /** The semantics nodes of the last update, by id. */
    public Map<Integer, SemanticsEntry> currentNodes() {
        return this.nodes;
    }

    /** Takes a new set of semantics nodes (root id first). */
    public void setNodes(int rootId, Map<Integer, SemanticsEntry> nodes) {
        this.rootId = rootId;
        this.nodes = nodes;
    }

    /** The node's bounds in screen coordinates (its bounds in the view moved by the view's screen position). */
    public Rect boundsInScreen(SemanticsEntry entry) {
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.adjustedBounds);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Records the node as changed and tells accessibility services its subtree changed. */
    public void notifyNodeChanged(ComposeTypes layoutNode) {
        this.changedNodes.add(layoutNode);
        AccessibilityManager manager = (AccessibilityManager) this.view.getContext().getSystemService(
                android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = this.view.getParent();
        if (parent == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(this.view.getContext().getPackageName());
        event.setSource(this.view, toVirtualId(layoutNode.semanticsId));
        parent.requestSendAccessibilityEvent(this.view, event);
    }
}
