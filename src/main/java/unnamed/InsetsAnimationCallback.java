/*
 * Forwards the four platform animation callbacks to pk3, each time with the compat wrapper found
 * or created in animationMap. onPrepare and onStart reuse or create that wrapper. onProgress
 * refreshes every wrapper's fraction and hands the listener a read-only view of them. onEnd
 * notifies the listener and then drops the entry. The constructor passes pk3's f field to the
 * platform superclass.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Adapts the platform callback to pk3, keeping one WindowInsetsAnimationCompat per running animation.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Keyed by the platform animation object; an entry lives until onEnd removes it.
     */
    public final HashMap animationMap;
    public List animations;
    public final pk3 listener;
    /**
     * Reused across onProgress calls. animations is a read-only view over this same list, so
     * clears and adds here show through it.
     */
    public ArrayList mutableAnimations;

    public InsetsAnimationCallback(pk3 insetsListener) {
        super(insetsListener.f);

        this.animationMap = new HashMap<>();
        this.listener = insetsListener;
    }

    public final WindowInsetsAnimationCompat getAnimationState(WindowInsetsAnimation animation) {
        WindowInsetsAnimationCompat lightingState = (WindowInsetsAnimationCompat)
                this.animationMap.get(animation);

        if (lightingState == null) {
            // The wrapper is created lazily, with its a pointing at a new xk3 around the platform
            // animation, so whichever callback comes first for an animation still gets one.
            lightingState = new WindowInsetsAnimationCompat(0, null, 0L);
            lightingState.a = new xk3(animation);
            this.animationMap.put(animation, lightingState);
        }

        return lightingState;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        pk3 wrapper = this.listener;
        WindowInsetsAnimationCompat state = getAnimationState(animation);
        // The listener is told before the entry is removed, so it receives the same wrapper it saw
        // earlier.
        wrapper.b(state);

        HashMap c = this.animationMap;
        // After removal, a later callback for the same animation would create a fresh wrapper.
        c.remove(animation);
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        pk3 wrapper = this.listener;
        WindowInsetsAnimationCompat state = getAnimationState(animation);
        wrapper.c(state);
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList animationCompats = this.mutableAnimations;

        if (animationCompats == null) {
            // Created on the first progress call with the first list's size as capacity; the view
            // wraps this exact list.
            this.mutableAnimations = new ArrayList<>(list.size());
            this.animations = Collections.unmodifiableList(mutableAnimations);
        } else {
            animationCompats.clear();
        }

        // Walks the list from last to first, so mutableAnimations ends up reversed. For example,
        // list [a, b] yields [b, a].
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            WindowInsetsAnimationCompat state = getAnimationState(animation);
            float alpha = animation.getFraction();
            // Copies the platform fraction into the wrapper before the listener reads it.
            state.a.e(alpha);
            mutableAnimations.add(state);
        }

        tl3 windowInsetsCompat =
                tl3.c(windowInsets, null);
        List animations = this.animations;
        pk3 wrapper = this.listener;
        tl3 updated = wrapper.d(windowInsetsCompat, animations);
        // The listener's returned insets are converted back to platform insets.
        return updated.b();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
                                                      WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimationCompat state = getAnimationState(animation);
        qy2 holder = new qy2(bounds);
        pk3 insetsListener = this.listener;
        holder = insetsListener.e(state, holder);
        // Throws NullPointerException if the listener returned no holder.
        holder.getClass();
        vk3.c();
        return vk3.a(((vy0) holder.b).d(),
                ((vy0) holder.c).d());
    }
}
