package unnamed;

/**
 * The widest name of the layout node; ComposeTypes is the implementation.
 */
public abstract class LayoutNode {
    public final ModifierChain nodes = new ModifierChain((ComposeTypes) this);
}
