package unnamed;

/**
 * Modifier node under another name; the shared state lives in NodeEntry.
 */
public abstract class UiNode extends BaseNode {
    /** The layout node's companion under this name (what makes layout nodes). */
    public static final NodeConstructor Companion = NodeConstructor.LAYOUT_NODE;

}
