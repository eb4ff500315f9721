package unnamed;

import android.view.View;

/**
 * The side effect of Cache.bindViewIfNotInEditMode: after each composition that changed it, the view keeps the
 * screen on while enabled (View.setKeepScreenOn).
 */
public final class KeepScreenOnEffect implements ContentSource {
    public final View view;
    public final boolean enabled;

    public KeepScreenOnEffect(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        view.setKeepScreenOn(enabled);
        return Unit.INSTANCE;
    }
}
