/*
 * A single shared handle that does nothing: dispose is empty, handleException returns false for
 * every throwable, and getParent returns null.
 */
package unnamed;

public final class NonDisposableHandle implements JobHandle, Disposable {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
