package unnamed;

public class Shapes2 {
    public static void rounded(float p0){
        throw new UnsupportedOperationException("Shapes2.rounded");
    }
}
