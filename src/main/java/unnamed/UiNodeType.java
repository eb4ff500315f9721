package unnamed;

/**
 * The layout node's companion under another name: the inlined layout code null-checks companion before it emits
 * a node; CONSTRUCTOR makes the nodes.
 */
public final class UiNodeType {
    public static final UiNodeType companion = new UiNodeType();
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;

    private UiNodeType() {
    }
}
