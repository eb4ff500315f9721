package unnamed;

public class TextCompose {
    public static void text(String p0, Modifier p1, long p2, long p3, Object p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, TextStyle p12, Composer p13, int p14, int p15, int p16){
        throw new UnsupportedOperationException("TextCompose.text");
    }
}
