package unnamed;

public class NumberText {
    public static void format(int p0, int p1, int p2){
        throw new UnsupportedOperationException("NumberText.format");
    }
    public static String wrap(int p0, String p1, String p2){
        throw new UnsupportedOperationException("NumberText.wrap");
    }
}
