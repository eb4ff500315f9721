package unnamed;

/** Dwindle search outcome: no word is needed by every way of finishing. */
public final class NothingForced {
    public static final NothingForced INSTANCE = new NothingForced();

    private NothingForced() {
    }

    @Override
    public String toString() {
        return "NothingForced";
    }
}
