/*
 * Forwards each of the platform's four insets-animation events unchanged to an
 * InsetsAnimationCallback that wraps the given pk3. Its results go back to the platform as they
 * are.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * The platform callback xk3.h registers: hands every event to the compat callback through
 * InsetsAnimationCallback.
 */
public final class wk3 extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback proxy;

    public wk3(pk3 callback) {
        // The platform constructor reads this int as the callback's dispatch mode, so it must come
        // from the wrapped callback.
        super(callback.f);
        this.proxy = new InsetsAnimationCallback(callback);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        proxy.onPrepare(animation);
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        // The platform uses the returned bounds for the running animation, so the proxy's answer
        // decides them.
        return proxy.onStart(animation, bounds);
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        // The returned insets are the ones the platform passes on to child views.
        return proxy.onProgress(insets, runningAnimations);
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        proxy.onEnd(animation);
    }
}
