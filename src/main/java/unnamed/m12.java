package unnamed;

/** Vector path command Close; c is the one instance. */
public final class m12 extends e22 {
    public static final m12 c = new m12();

    private m12() {
        super(3);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
