package unnamed;

/**
 * A composition local under another name (ProviderBase implements it).
 */
public interface CompositionKey extends CompositionLocal {
}
