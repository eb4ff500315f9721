package unnamed;

public class TextSource {
    public int ordinal(){
        throw new UnsupportedOperationException("TextSource.ordinal");
    }
}
