package unnamed;

/**
 * The owner of a text action mode (CleanupTask kind 3): scopeHolder runs the jobs the open menu started; clear()
 * drops them once they are cancelled, so the next menu starts a fresh scope. A guess: nothing builds one in the files.
 */
public class SelectionOwner {
    public CoroutineScopeHolder scopeHolder;

    public void clear() {
        this.scopeHolder = null;
    }
}
