package unnamed;

public class AnnotatedText {
    public String text;
    public Object spans;
    public static Object /* used: saveFunction*/ CODEC;
    public AnnotatedText(String p0) {}
}
