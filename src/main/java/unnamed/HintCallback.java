package unnamed;

/**
 * A no-argument callback of the game screens (onClick, onRestart, a saveable's initial value).
 */
public interface HintCallback extends Func0 {
}
