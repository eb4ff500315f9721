package unnamed;

/**
 * A loader handed to the streak screen's content (StreakLambda kind 2); ClueLoader is one. The
 * screen only keys its remembered lambda on it (changedInstance): no member is read.
 */
public interface Loader {
}
