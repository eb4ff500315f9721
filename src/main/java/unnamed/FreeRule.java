package unnamed;

/** The verification mode that accepts any entry. */
public final class FreeRule implements VisualTransformation {
    public static final FreeRule INSTANCE = new FreeRule();

    private FreeRule() {
    }

    @Override
    public final String toString() {
        return "FreeRule";
    }
}
