package unnamed;

/** The Material theme object under its short name (m is its instance; its colour scheme is rr2.D). */
public final class vb {
    public static final vb m = new vb();

    private vb() {
    }
}
