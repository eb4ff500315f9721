package unnamed;

/**
 * The value a StyleBase local (a composition local of the other naming) gives below a provider: the main-family
 * ProvidedValue, built as StyleDelegate.createModifierNode builds it (local, value, value == null, policy, dynamic).
 */
public final class StyleNode extends ProvidedValue {
    public StyleNode(ProviderBase local, Object value, boolean absent, Measurer policy, boolean dynamic) {
        super(local, value, absent, policy, null, dynamic);
    }
}
