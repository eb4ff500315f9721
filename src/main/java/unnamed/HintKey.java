package unnamed;

/** The word key that steps on to the next hint (the cycle key). */
public final class HintKey {
    public static final HintKey INSTANCE = new HintKey();

    private HintKey() {
    }

    @Override
    public final String toString() {
        return "HintKey";
    }
}
