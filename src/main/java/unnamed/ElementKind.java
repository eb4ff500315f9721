package unnamed;

public class ElementKind {
    public static ElementKind Paragraph;
    public static ElementKind Span;
    public static ElementKind VerbatimTts;
    public static ElementKind Url;
    public static ElementKind Link;
    public static ElementKind Clickable;
    public static ElementKind String;
    public int ordinal(){
        throw new UnsupportedOperationException("ElementKind.ordinal");
    }
}
