package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A semantics node: a layout node with semantics modifiers, its id (the layout node's semantics
 * id), its configuration (the blocks of its semantics modifiers run on one configuration; a merging
 * node also takes in the properties of its non-merging descendants) and its bounds in the root.
 */
public class AccessibilityNode {
    public final ComposeTypes layoutNode;
    /** The same layout node under the name the semantics comparators read. */
    public final ComposeTypes types;
    public final int id;
    /** Order of ties in traversal: the id. */
    public final int index;
    public final boolean mergingEnabled;
    public final SemanticsConfig unmergedConfig;
    public final SemanticsConfig config;

    public AccessibilityNode(ComposeTypes layoutNode, boolean mergingEnabled) {
        this.layoutNode = layoutNode;
        this.types = layoutNode;
        this.id = layoutNode.semanticsId;
        this.index = this.id;
        this.mergingEnabled = mergingEnabled;
        this.unmergedConfig = collect(layoutNode);
        if (mergingEnabled && this.unmergedConfig.isMergingSemanticsOfDescendants()) {
            SemanticsConfig merged = new SemanticsConfig();
            merged.merging = true;
            merged.clearing = this.unmergedConfig.clearing;
            merged.mergeChild(this.unmergedConfig);
            if (!this.unmergedConfig.isClearingSemantics()) {
                mergeDescendants(layoutNode, merged);
            }
            this.config = merged;
        } else {
            this.config = this.unmergedConfig;
        }
    }

    /** Whether the layout node has any semantics modifier. */
    public static boolean hasSemantics(ComposeTypes layoutNode) {
        for (NodeEntry e = layoutNode.headNode(); e != null; e = e.child) {
            if (e instanceof TapListener) {
                return true;
            }
        }
        return false;
    }

    /** The configuration the layout node's own semantics modifiers make. */
    static SemanticsConfig collect(ComposeTypes layoutNode) {
        SemanticsConfig config = new SemanticsConfig();
        for (NodeEntry e = layoutNode.headNode(); e != null; e = e.child) {
            if (e instanceof TapListener) {
                if (e instanceof SemanticsBlockNode) {
                    SemanticsBlockNode block = (SemanticsBlockNode) e;
                    config.merging |= block.merge;
                    config.clearing |= block.clear;
                }
                ((TapListener) e).handleEvent(config);
            }
        }
        return config;
    }

    private static void mergeDescendants(ComposeTypes layoutNode, SemanticsConfig into) {
        for (ComposeTypes child : layoutNode.getChildren()) {
            if (hasSemantics(child)) {
                SemanticsConfig childConfig = collect(child);
                if (childConfig.isMergingSemanticsOfDescendants()) {
                    continue;
                }
                into.mergeChild(childConfig);
            }
            mergeDescendants(child, into);
        }
    }

    /** The node's bounds in the root (px). */
    public Rect2 bounds() {
        long position = this.layoutNode.positionInRoot();
        float left = (int) (position >> 32);
        float top = (int) position;
        return new Rect2(left, top, left + this.layoutNode.getWidth(), top + this.layoutNode.getHeight());
    }

    /**
     * The semantics children: the nearest layout descendants with semantics, in child order
     * (flags: the defaults mask of the Kotlin call; all of them are the defaults here). A merging
     * node's children are still listed (they are merged only into its config).
     */
    public static List childrenOf(int flags, AccessibilityNode node) {
        ArrayList<AccessibilityNode> out = new ArrayList<>();
        collectChildren(node.layoutNode, node.mergingEnabled, out);
        return out;
    }

    private static void collectChildren(ComposeTypes layoutNode, boolean mergingEnabled, List<AccessibilityNode> out) {
        for (ComposeTypes child : layoutNode.getChildren()) {
            if (child.deactivated) {
                continue;
            }
            if (hasSemantics(child)) {
                out.add(new AccessibilityNode(child, mergingEnabled));
            } else {
                collectChildren(child, mergingEnabled, out);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityNode && ((AccessibilityNode) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return "SemanticsNode(id=" + this.id + ", config=" + this.config + ")";
    }
}
