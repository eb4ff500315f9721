package unnamed;

public class TextLayout {
    public long size;
    public Object /* used: text*/ input;
}
