package unnamed;

/**
 * What Holder stands as when it wraps a Source (its first-commit `implements`). GUESS: a marker type; no file calls a
 * member on it.
 */
public interface Provider {
}
