package unnamed;

/**
 * The widest name of the layout node; ComposeTypes is the implementation.
 */
public abstract class LayoutNode extends w81 {
    /** What makes layout nodes (the composer's node factory). */
    public static final NodeFactory FACTORY = NodeConstructor.LAYOUT_NODE;
    public final ModifierChain nodes = new ModifierChain((ComposeTypes) this);
    /** The same modifier-node chain under the names other files read (layoutState, chain). */
    public final ModifierChain layoutState = nodes;
    public final ModifierChain chain = nodes;
}
