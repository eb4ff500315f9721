package unnamed;

public class LatticeRects {
    public static Rect pointRect(float p0, int p1, int p2){
        throw new UnsupportedOperationException("LatticeRects.pointRect");
    }
}
