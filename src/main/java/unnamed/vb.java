package unnamed;

/**
 * A border stroke under its short name (MateBoardContent's board outline): a is its colour. (Part stats writes vb
 * too, as the theme object m for ComposeLambda4: one class holds both.)
 */
public final class vb {
    public final long a;

    public vb(long a) {
        this.a = a;
    }
}
