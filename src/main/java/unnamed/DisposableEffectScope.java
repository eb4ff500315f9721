package unnamed;

/**
 * The receiver of a disposable effect's block (DisposableEffectScope); the effect's DisposableEffect
 * passes itself.
 */
public interface DisposableEffectScope {
}
