/*
 * A no-argument callback that calls onStart on the listener when kind is 0 and onCancel for any
 * other kind, returning fe3.a either way.
 */
package unnamed;

public final class CancellableResume implements fn0 {
    public final byte kind;
    public final PlaybackListener callbacks;

    public CancellableResume(PlaybackListener callbacks, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        PlaybackListener callbacks = this.callbacks;
        switch (kind) {
            case 0: {
                callbacks.onStart();
                return unit;
            }
            // Every kind except 0 leads to onCancel.
            default: {
                callbacks.onCancel();
                return unit;
            }
        }
    }
}
