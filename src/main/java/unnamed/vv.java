package unnamed;

/** The obfuscated name of the composer's empty-slot marker: a is what L() returns for an unfilled slot. */
public final class vv {
    public static final r22 a = ComposeDefaults.EMPTY;

    private vv() {
    }
}
