package unnamed;

public class IconVector {
    public Object /* used: setValue(ColorFilterHolder)*/ colorFilter;
    public Object viewportSize;
    public String name;
}
