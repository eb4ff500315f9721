package unnamed;

public class RectTracker {
    public void removeNode(LayoutTreeNode p0){
        throw new UnsupportedOperationException("RectTracker.removeNode");
    }
    public void insertNode(LayoutTreeNode p0){
        throw new UnsupportedOperationException("RectTracker.insertNode");
    }
}
