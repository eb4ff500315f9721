package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.joebywan.daybook.R;

/**
 * Insets animations below API 30, where the platform has none: the state of one emulated
 * animation, and the dispatch of its events down the view tree to the callbacks set with
 * InsetsAnimationCompat.setCallback (InsetsCallbackWrapper runs the animation).
 */
public final class AnimationHelper2 extends AnimatedValue {
    /** Keyboard showing: overshoots a little, then settles. */
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /** Keyboard hiding: accelerates out. */
    public static final PathInterpolator hideInterpolator = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    /** The compat animation (WindowInsetsAnimationCompat) the callbacks see for each InsetsAnimationCompat running here. */
    static final Map animations = new WeakHashMap();

    public AnimationHelper2(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    static pk3 callbackOf(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return tag instanceof InsetsCallbackWrapper ? ((InsetsCallbackWrapper) tag).callback : null;
    }

    /** Each callback is told before the animation; a stop-mode callback's subtree is not. */
    static void dispatchPrepare(View view, WindowInsetsAnimationCompat animation, WindowInsets insets, boolean stopped) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsCallbackWrapper) {
            InsetsCallbackWrapper wrapper = (InsetsCallbackWrapper) tag;
            wrapper.dispatchedInsets = insets;
            if (!stopped) {
                wrapper.callback.c(animation);
                stopped = wrapper.callback.f == pk3.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopped);
            }
        }
    }

    static void dispatchStart(View view, WindowInsetsAnimationCompat animation, qy2 bounds) {
        pk3 callback = callbackOf(view);
        if (callback != null) {
            callback.e(animation, bounds);
            if (callback.f == pk3.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * One frame: each callback gets the insets its parent's callback returned and the running
     * animations (as WindowInsetsAnimationCompat).
     */
    public static void dispatchProgress(View view, Config insets, List running) {
        ArrayList compat = new ArrayList(running.size());
        for (Object animation : running) {
            Object tracked = animations.get(animation);
            compat.add(tracked != null ? tracked : animation);
        }
        tl3 current = insets instanceof tl3 ? (tl3) insets : tl3.c(insets.toWindowInsets(), null);
        progress(view, current, compat);
    }

    static void progress(View view, tl3 insets, List running) {
        pk3 callback = callbackOf(view);
        if (callback != null) {
            insets = callback.d(insets, running);
            if (callback.f == pk3.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                progress(group.getChildAt(i), insets, running);
            }
        }
    }

    static void dispatchEnd(View view, WindowInsetsAnimationCompat animation) {
        pk3 callback = callbackOf(view);
        if (callback != null) {
            callback.b(animation);
            if (callback.f == pk3.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }

    /**
     * The end of an animation run through its compat state (FadeInEndListener): the callbacks get the animation they
     * were prepared and started with; a state this class does not track has none to tell.
     */
    public static void dispatchOnEnd(InsetsAnimationCompat state, View view) {
        Object tracked = animations.get(state);
        if (tracked instanceof WindowInsetsAnimationCompat) {
            dispatchEnd(view, (WindowInsetsAnimationCompat) tracked);
        }
    }
}
