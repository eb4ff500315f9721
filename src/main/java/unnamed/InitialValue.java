package unnamed;

/**
 * The value a state holds before anything is written to it: a marker no real value equals
 * (ProviderFactory kind 12 starts its state at INSTANCE).
 */
public final class InitialValue {
    public static final InitialValue INSTANCE = new InitialValue();

    private InitialValue() {
    }

    @Override
    public String toString() {
        return "InitialValue";
    }
}
