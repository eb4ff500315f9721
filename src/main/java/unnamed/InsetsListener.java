package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

/**
 * Keeps a WindowInsetsHolder up to date (InsetsListener): applied insets update it at once unless an insets
 * animation is under way, in which case every animation frame does, and the insets applied meanwhile
 * (j) are taken when it ends. h: an animation is prepared but not started; i: one is running.
 */
public final class InsetsListener extends pk3 implements WindowInsetsListener, View.OnAttachStateChangeListener, Runnable {
    public final WindowInsetsHolder holder;
    public boolean h;
    public boolean i;
    public tl3 j;

    public InsetsListener(WindowInsetsHolder holder) {
        super(holder.consumes ? DISPATCH_MODE_STOP : DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.holder = holder;
    }

    static tl3 of(Config insets) {
        return insets instanceof tl3 ? (tl3) insets : tl3.c(insets.toWindowInsets(), null);
    }

    tl3 consumedOr(tl3 insets) {
        if (!holder.consumes) {
            return insets;
        }
        return Build.VERSION.SDK_INT >= 30 ? tl3.c(WindowInsets.CONSUMED, null) : insets;
    }

    @Override
    public void c(WindowInsetsAnimationCompat animation) {
        h = true;
        i = true;
    }

    @Override
    public qy2 e(WindowInsetsAnimationCompat animation, qy2 bounds) {
        h = false;
        return bounds;
    }

    @Override
    public tl3 d(tl3 insets, List runningAnimations) {
        holder.update(insets);
        return consumedOr(insets);
    }

    @Override
    public void b(WindowInsetsAnimationCompat animation) {
        h = false;
        i = false;
        tl3 saved = j;
        if (animation.a.b() != 0L && saved != null) {
            holder.updateImeAnimationSource(saved);
            holder.updateImeAnimationTarget(saved);
            holder.update(saved);
        }
        j = null;
    }

    @Override
    public Config onApplyWindowInsets(View view, Config insets) {
        tl3 compat = of(insets);
        j = compat;
        holder.updateImeAnimationTarget(compat);
        if (h) {
            // API 30 may prepare an animation that never starts; run() then takes the insets.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!i) {
            holder.updateImeAnimationSource(compat);
            holder.update(compat);
        }
        return consumedOr(compat);
    }

    @Override
    public void run() {
        if (h) {
            h = false;
            i = false;
            tl3 saved = j;
            if (saved != null) {
                holder.updateImeAnimationSource(saved);
                holder.update(saved);
                j = null;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
