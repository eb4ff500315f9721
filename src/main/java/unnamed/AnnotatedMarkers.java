package unnamed;

public class AnnotatedMarkers {
    public static void defaultAlign(){
        throw new UnsupportedOperationException("AnnotatedMarkers.defaultAlign");
    }
}
