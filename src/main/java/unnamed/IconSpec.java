package unnamed;

public class IconSpec {
    public float cacheKey;
    public Object root;
    public String name;
    public long tintColor;
    public boolean autoMirror;
}
