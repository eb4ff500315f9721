package unnamed;

/**
 * A modifier node that also serves as a plain state holder (the files make one with new
 * NodeState() as an interaction source). root is the layout node it was placed under;
 * lookaheadPass and directPlacement record how the last placement went.
 */
public class NodeState extends UiNode {
    public ComposeTypes root;
    public int lookaheadPass;
    public boolean directPlacement;

    public NodeState() {
    }
}
