package unnamed;

/**
 * A composition local under the obfuscated files' name (ProviderBase implements it); composer.k(key)
 * reads it.
 */
public interface zd0 extends CompositionLocal {
}
