package unnamed;

public class FallbackTypeface {
    public FallbackTypeface(FontResult p0, FallbackTypeface p1) {}
}
