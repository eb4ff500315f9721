/*
 * Runnable around a stored no-argument callback: run invokes it exactly once, and every mode
 * value, including values other than 0 and 1, does the same.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final byte mode;

    public final fn0 callback;

    public ModeRunnable(fn0 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        fn0 callback = this.callback;
        switch (mode) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
        }
        callback.invoke();
    }
}
