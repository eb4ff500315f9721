package unnamed;

public class TextSegmentIterator {
    public boolean isLinked(int p0, int p1){
        throw new UnsupportedOperationException("TextSegmentIterator.isLinked");
    }
}
