package unnamed;

/**
 * A no-argument callback of the game screens (onClick, onRestart, a saveable's initial value). The
 * first-commit results panel (AchievementsContent) holds the same callbacks as ContentSource.
 */
public interface HintCallback extends Func0, ContentSource {
    @Override
    default Object a() {
        return invoke();
    }
}
