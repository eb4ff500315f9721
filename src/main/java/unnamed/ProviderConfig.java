package unnamed;

/** A composition-local value a ProviderUi.Provide block provides to its content (SwitchLambda kind 2). GUESS. */
public final class ProviderConfig {
    public final ProvidedValue value;

    public ProviderConfig(ProvidedValue value) {
        this.value = value;
    }
}
