package unnamed;

/**
 * MiniCrossword's remembered reads: latest(value, key1, key2) is remember(key1, key2) { value }: the value seen
 * when either key last changed (or on first composition), kept while both keys stay the same. GUESS: the body
 * stands in no file; the plainest reading of its call form (a value and two keys in a composable).
 */
public final class ComposeState {
    private ComposeState() {
    }

    public static Object latest(Object value, Object key1, Object key2, ComposeContext composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            remembered = value;
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
