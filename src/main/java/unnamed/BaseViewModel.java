package unnamed;

/**
 * A view model: kept in a ViewModelStore across configuration changes and closed (onCleared)
 * when its store is cleared.
 */
public abstract class BaseViewModel implements AutoCloseable {
    public boolean cleared;

    protected void onCleared() {
    }

    @Override
    public final void close() {
        if (!this.cleared) {
            this.cleared = true;
            onCleared();
        }
    }
}
