package unnamed;

/** A text selection (Selection): a the start anchor, b the end anchor, c whether the handles are crossed. */
public class vm2 {
    public Info a;
    public Info b;
    public boolean c;

    public vm2(Info a, Info b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
