package unnamed;

/**
 * A hint filter for one game variant (ValueDispatcher's hint searches): true for the hints of that variant.
 * Kind 3: a Sun-and-Moon solver hint (Hint2) whose kind is the variant.
 */
public final class StepSequence2 implements kotlin.jvm.functions.Function1 {
    private final String variant;
    private final byte kind;

    public StepSequence2(String variant, byte kind) {
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hint) {
        switch (kind) {
            case 3:
                return variant.equals(((Hint2) hint).kind);
            default:
                // Kinds 4 and 5 filter the mines search's steps, whose solver stands nowhere yet.
                throw new IllegalStateException("StepSequence2 kind " + kind);
        }
    }
}
