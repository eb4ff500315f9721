package unnamed;

public class TextBuilderKt {
    public static String print(int p0, int p1){
        throw new UnsupportedOperationException("TextBuilderKt.print");
    }
}
