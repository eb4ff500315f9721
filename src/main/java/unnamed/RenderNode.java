package unnamed;

public class RenderNode {
    public void discardDisplayList(){
        throw new UnsupportedOperationException("RenderNode.discardDisplayList");
    }
}
