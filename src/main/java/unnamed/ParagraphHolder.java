package unnamed;

public class ParagraphHolder {
    public ParagraphLayout layout;
    public CharSequence text;
    public float height;
}
