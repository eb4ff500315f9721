/*
 * Wraps a window insets animation and its callback registration, using the platform implementation
 * on API 30 and later and a compat helper below that. On older versions the callback is wrapped
 * and stored as a view tag. That wrapper becomes the view's apply-insets listener only when
 * neither the compat dispatch tag nor the apply-listener tag is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.joebywan.daybook.R;

public final class InsetsAnimationCompat {

    public AnimatedValue impl;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        super();
        if(Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationImpl(AnimationFactory.create(typeMask, interpolator, durationMillis));
        }
        else {
            this.impl = new AnimationHelper2(typeMask, interpolator, durationMillis);
        }
    }

    public static void setCallback(View view, pk3 callback) {
        InsetsCallbackWrapper wrapper;
        if(Build.VERSION.SDK_INT >= 30) {
            InsetsAnimationImpl.setCallback(view, callback);
        }
        else {
            PathInterpolator interpolator = AnimationHelper2.interpolator;
            if(callback != null) {
                wrapper = new InsetsCallbackWrapper(view, callback);
            }
            else {
                // A null callback stores a null tag, which removes any earlier wrapper from the
                // view.
                wrapper = null;
            }
            view.setTag(R.id.tag_window_insets_animation_callback, wrapper);
            if(view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(wrapper);
            }
        }
    }
}
