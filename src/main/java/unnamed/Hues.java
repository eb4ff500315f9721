package unnamed;

public class Hues {
    public static Object NEUTRAL;
    public static void vivid(float p0, boolean p1){
        throw new UnsupportedOperationException("Hues.vivid");
    }
    public static void light(float p0){
        throw new UnsupportedOperationException("Hues.light");
    }
    public static void deep(float p0, boolean p1){
        throw new UnsupportedOperationException("Hues.deep");
    }
}
