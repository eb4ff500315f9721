package unnamed;

/**
 * A provided value under another name; see ProvidedValue.
 */
public final class ProvidedEntry extends ProvidedValue {
    public ProvidedEntry(ProviderBase type, Object value, boolean absent, Object policy, Object compute, boolean dynamic) {
        super(type, value, absent, (Measurer) policy, (ActionFunction) compute, dynamic);
    }
}
