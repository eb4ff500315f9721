package unnamed;

public class Clip {
    public static Modifier3 withGrid(Fill p0, int p1, int p2){
        throw new UnsupportedOperationException("Clip.withGrid");
    }
}
