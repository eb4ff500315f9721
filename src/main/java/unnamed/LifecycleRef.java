package unnamed;

/**
 * A lifecycle as an observer that removes itself sees it (EmojiReadyCallback).
 */
public final class LifecycleRef {
    public final LifecycleRegistry lifecycle;

    public LifecycleRef(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(Object observer) {
        lifecycle.addObserver(observer);
    }

    public void removeObserver(Object observer) {
        lifecycle.removeObserver(observer);
    }
}
