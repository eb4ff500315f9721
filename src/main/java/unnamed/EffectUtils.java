package unnamed;

/**
 * Effects under the names KingsPuzzle calls them by. bindHint(key1, key2, block, composer) is LaunchedEffect(key1,
 * key2, block): the suspend block runs in the composition's effect scope and is restarted when either key changes
 * (KingsPuzzle keys its hint-follow block on the current hint and the board state).
 */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void bindHint(Object key1, Object key2, Object block, Composer composer) {
        RuntimeHelpers.launchEffect(block, composer, key1, key2);
    }
}
