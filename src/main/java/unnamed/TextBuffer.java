package unnamed;

public class TextBuffer {
    public void withChar(int p0, char p1){
        throw new UnsupportedOperationException("TextBuffer.withChar");
    }
}
