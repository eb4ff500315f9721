package unnamed;

/**
 * A composition local under another name (ProviderBase implements it).
 */
public interface CompositionLocalRef extends CompositionLocal {
}
