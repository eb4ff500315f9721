package unnamed;

public class CoreHelpers {
    public static boolean areEqual(TextStyleKey p0, TextStyleKey p1){
        throw new UnsupportedOperationException("CoreHelpers.areEqual");
    }
}
