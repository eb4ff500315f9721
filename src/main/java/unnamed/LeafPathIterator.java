package unnamed;

public class LeafPathIterator {
    public int offset;
    public int limit;
    public int height;
    public Object[] path;
    public boolean atEnd;
    public LeafPathIterator(Object[] p0, int p1, int p2, int p3) {}
    public void fillPath(int p0, int p1){
        throw new UnsupportedOperationException("LeafPathIterator.fillPath");
    }
    public boolean hasNext(){
        throw new UnsupportedOperationException("LeafPathIterator.hasNext");
    }
    public void next(){
        throw new UnsupportedOperationException("LeafPathIterator.next");
    }
    public void previous(){
        throw new UnsupportedOperationException("LeafPathIterator.previous");
    }
}
