package unnamed;

/**
 * A composition local under another obfuscated name (ProviderBase implements it).
 */
public interface tc2 extends CompositionLocal {
}
