package unnamed;

public class LabelText {
    public static void easeInOutCubic(String p0, long p1, Composer p2, int p3){
        throw new UnsupportedOperationException("LabelText.easeInOutCubic");
    }
}
