package unnamed;

public class TextLayoutResult3 {
    public long packedSize;
}
