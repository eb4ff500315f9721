package unnamed;

/** Runtime checks: a(message) reports a broken composer invariant. */
public final class aw {
    private aw() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
