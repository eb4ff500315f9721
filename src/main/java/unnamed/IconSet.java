package unnamed;

public class IconSet {
    public static VectorImage icon(){
        throw new UnsupportedOperationException("IconSet.icon");
    }
}
