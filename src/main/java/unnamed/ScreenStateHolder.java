package unnamed;

/**
 * Keeps the state of the screens hosted under a key (ComposeUtils2.ScreenHost, the saveable state holder): provide
 * runs the content in a movable group keyed by the screen's key, so a screen's remembered values stay with its key
 * while it is composed. (The runtime has no saved-state registry, so nothing outlives the composition.)
 */
public final class ScreenStateHolder {
    /** provide(key, content, composer, changed): changed bits 4-6 are the content's. */
    public void provide(String key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        Composer.call(content, composer, changed >> 3 & 0xe);
        composer.endMovableGroup();
    }
}
