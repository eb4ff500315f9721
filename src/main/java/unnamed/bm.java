package unnamed;

/** The other obfuscation's holder of the empty-slot marker: a is what P() returns for an unfilled slot. */
public final class bm {
    public static final w22 a = EmptyMarker.INSTANCE;

    private bm() {
    }
}
