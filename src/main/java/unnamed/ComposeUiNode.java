package unnamed;

/**
 * The layout node's companion under this name: the inlined layout code touches Companion before it emits a node
 * with CONSTRUCTOR.
 */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final ComposeUiNode COMPANION = Companion;
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;

    private ComposeUiNode() {
    }
}
