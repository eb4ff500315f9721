package unnamed;

/**
 * The layout node under its short name, the top of the layout-node classes (ComposeTypes is one): T makes them.
 */
public abstract class w81 {
    public static final ym T = NodeConstructor.LAYOUT_NODE;
}
