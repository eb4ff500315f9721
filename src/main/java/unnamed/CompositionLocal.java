package unnamed;

/**
 * A composition local, as the composables name the type (ProviderBase implements it).
 */
public interface CompositionLocal {
    ProvidedValue provides(Object value);
}
