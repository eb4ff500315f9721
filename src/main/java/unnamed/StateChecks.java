package unnamed;

/** Kotlin's check(false) { message }: an illegal-state failure. */
public final class StateChecks {
    private StateChecks() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
