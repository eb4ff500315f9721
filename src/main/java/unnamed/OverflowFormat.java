package unnamed;

public class OverflowFormat {
    public static String describe(int p0){
        throw new UnsupportedOperationException("OverflowFormat.describe");
    }
}
