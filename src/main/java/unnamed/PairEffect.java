package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Disposable effects of two values. Kind 5 registers a back callback (second) with the input
 * handler (first) and removes it on dispose. Kind 2 follows the system animator duration scale of
 * a context (first) into a boolean state (second: true when animations are off) until disposed.
 */
public final class PairEffect implements Func1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairEffect(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 5: {
                final BackInputHandler handler = (BackInputHandler) this.first;
                final BackCallback callback = (BackCallback) this.second;
                handler.addCallback(callback);
                return (DisposableResult) () -> handler.removeCallback(callback);
            }
            case 2: {
                final Context context = (Context) this.first;
                final StateValue animationsOff = (StateValue) this.second;
                final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        animationsOff.setValue(Settings.Global.getFloat(context.getContentResolver(),
                                "animator_duration_scale", 1.0F) == 0.0F);
                    }
                };
                context.getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("animator_duration_scale"), false, observer);
                return (DisposableResult) () -> context.getContentResolver().unregisterContentObserver(observer);
            }
            default:
                throw new IllegalStateException("pair effect kind " + this.kind);
        }
    }
}
