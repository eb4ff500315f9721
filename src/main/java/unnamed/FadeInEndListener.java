/*
 * Finishes an insets animation when its animator ends. The fraction is set to 1 before the end is
 * dispatched for the view, so end callbacks observe a fully completed animation rather than the
 * last intermediate frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeInEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimationCompat host;
    public final View view;

    public FadeInEndListener(InsetsAnimationCompat insetsAnimationCompat, View view) {
        this.host = insetsAnimationCompat;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationCompat insetsAnimationCompat = this.host;
        insetsAnimationCompat.impl.setFraction(1.0f);
        AnimationHelper2.dispatchOnEnd(insetsAnimationCompat, this.view);
    }
}
