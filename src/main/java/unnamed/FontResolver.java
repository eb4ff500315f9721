package unnamed;

public class FontResolver {
    public void resolve(FontFamily p0, Fonts p1, int p2, int p3){
        throw new UnsupportedOperationException("FontResolver.resolve");
    }
}
