/*
 * Publishes, into the shared motionState, whether the system animator duration scale is switched
 * off, each time the observed setting reports a change.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public final class AnimatorScaleObserver extends ContentObserver {
    public final pt1 motionState;
    public final Context context;

    public AnimatorScaleObserver(Context context, pt1 motionState, Handler handler) {
        super(handler);

        this.context = context;
        this.motionState = motionState;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // A missing setting counts as 1.0, so the flag is true only for a scale of exactly 0; for
        // example, 0.5 gives false.
        boolean equals = 0.0f == Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
        this.motionState.setValue(Boolean.valueOf(equals));
    }
}
