package unnamed;

public class FontInfo {
    public int resultCode;
}
