package unnamed;

public class TextLayoutInput {
    public AnnotatedText text;
    public Style style;
    public Object placeholders;
    public int maxLines;
    public Object softWrap;
    public int overflow;
    public Object density;
    public Object layoutDirection;
    public Object fontFamilyResolver;
    public long constraints;
}
