package unnamed;

public class LayerBlockNode {
    public Object state;
    public Object /* used: attached*/ owner;
}
