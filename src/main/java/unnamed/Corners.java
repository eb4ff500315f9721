package unnamed;

public class Corners {
    public static CornerShape rounded(float p0){
        throw new UnsupportedOperationException("Corners.rounded");
    }
}
