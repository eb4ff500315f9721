package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.joebywan.daybook.R;

/**
 * Below API 30: the view's insets listener that turns a change of insets into an animation. The
 * types whose insets changed move from the last insets to the new ones over 160 ms
 * (BoundsAnimationListener), and the view tree's callbacks are told prepare, start, every frame and
 * end (AnimationHelper2).
 */
public final class InsetsCallbackWrapper implements View.OnApplyWindowInsetsListener {
    static final long DURATION_MS = 160L;
    static final int IME = 8;
    public final pk3 callback;
    public Config lastInsets;
    /** The insets of the last prepare dispatch; applying them again starts no new animation. */
    public WindowInsets dispatchedInsets;

    public InsetsCallbackWrapper(View view, pk3 callback) {
        this.callback = callback;
        WindowInsets root = view.getRootWindowInsets();
        this.lastInsets = root != null ? Config.wrap(root, view) : null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        if (!view.isLaidOut()) {
            lastInsets = Config.wrap(insets, view);
            return forward(view, insets);
        }
        final Config target = Config.wrap(insets, view);
        if (lastInsets == null) {
            WindowInsets root = view.getRootWindowInsets();
            lastInsets = root != null ? Config.wrap(root, view) : null;
        }
        if (lastInsets == null) {
            lastInsets = target;
            return forward(view, insets);
        }
        if (insets.equals(dispatchedInsets)) {
            return forward(view, insets);
        }
        final Config start = lastInsets;
        int mask = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if (!target.impl.getInsets(type).equals(start.impl.getInsets(type))) {
                mask |= type;
            }
        }
        if (mask == 0) {
            return forward(view, insets);
        }
        Interpolator interpolator;
        if ((mask & IME) != 0) {
            interpolator = target.impl.getInsets(IME).bottom > start.impl.getInsets(IME).bottom
                    ? AnimationHelper2.interpolator : AnimationHelper2.hideInterpolator;
        } else {
            interpolator = new DecelerateInterpolator();
        }
        final WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(mask, interpolator, DURATION_MS);
        // The listener below updates the same state the callbacks read through animation.
        InsetsAnimationCompat state = new InsetsAnimationCompat(mask, interpolator, DURATION_MS);
        state.impl = animation.a;
        AnimationHelper2.animations.put(state, animation);
        animation.a.e(0.0f);
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.a.b());
        Spacing to = target.impl.getInsets(mask);
        Spacing from = start.impl.getInsets(mask);
        final qy2 bounds = new qy2(
                new vy0(Math.min(to.start, from.start), Math.min(to.top, from.top), Math.min(to.end, from.end), Math.min(to.bottom, from.bottom)),
                new vy0(Math.max(to.start, from.start), Math.max(to.top, from.top), Math.max(to.end, from.end), Math.max(to.bottom, from.bottom)));
        AnimationHelper2.dispatchPrepare(view, animation, insets, false);
        animator.addUpdateListener(new BoundsAnimationListener(state, target, start, mask, view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                animation.a.e(1.0f);
                AnimationHelper2.dispatchEnd(view, animation);
            }
        });
        // Started just before the next draw, once the new insets are laid out.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                AnimationHelper2.dispatchStart(view, animation, bounds);
                animator.start();
                return true;
            }
        });
        lastInsets = target;
        return forward(view, insets);
    }

    /** Lets the view apply the insets itself unless it has its own insets listener. */
    static WindowInsets forward(View view, WindowInsets insets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }
}
