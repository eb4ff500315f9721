package unnamed;

/** A text selection (Selection): a the start anchor, b the end anchor, c whether the handles are crossed. */
public class TextSelection {
    public Info a;
    public Info b;
    public boolean c;

    public TextSelection(Info a, Info b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
