/*
 * Advances an insets animation by one frame each time the animator reports progress. The listener
 * feeds the animator's fraction into the shared animation state and reads back its interpolated
 * fraction. It then builds a fresh inset set for the frame, seeded from the start layout by a
 * builder chosen for the running SDK level. Types whose bit is clear in flags keep their start
 * spacing, and flagged types get a per-side offset scaled by the share of the animation still to
 * run. The finished layout is dispatched to the view together with this one animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class BoundsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationCompat state;
    public final Config startLayout;
    public final Config endLayout;
    public final int flags;
    public final View view;

    public BoundsAnimationListener(InsetsAnimationCompat insetsAnimationCompat, Config layoutProvider, Config layoutProvider2, int flags, View view) {
        this.state = insetsAnimationCompat;
        this.startLayout = layoutProvider;
        this.endLayout = layoutProvider2;
        this.flags = flags;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        // setFraction has to run before getInterpolatedFraction, so that the interpolated value
        // read next belongs to this frame and not the previous one.
        AnimatedValue impl = this.state.impl;
        impl.setFraction(animatedFraction);
        float f = impl.getInterpolatedFraction();
        PathInterpolator interpolator = AnimationHelper2.interpolator;
        int sdk = Build.VERSION.SDK_INT;
        CornerRectHelper cornerRectHelperCreate;
        // A new builder is made on every frame, so each frame starts again from the start layout.
        if (sdk >= 36) {
            cornerRectHelperCreate = new CornerRectHelperApi36(this.startLayout);
        } else if (sdk >= 35) {
            cornerRectHelperCreate = new CornerRectHelperApi35(this.startLayout);
        } else if (sdk >= 34) {
            cornerRectHelperCreate = new CornerRectHelperApi34(this.startLayout);
        } else if (sdk >= 31) {
            cornerRectHelperCreate = new CornerRectHelperApi31(this.startLayout);
        } else if (sdk >= 30) {
            cornerRectHelperCreate = new CornerRectHelperApi30(this.startLayout);
        } else if (sdk >= 29) {
            cornerRectHelperCreate = new CornerRectHelperApi29(this.startLayout);
        } else {
            cornerRectHelperCreate = new CornerRectHelperBase(this.startLayout);
        }
        // inset type bits run from 1 to 512; flagged ones are moved towards the end layout
        int i2 = 1;
        while (true) {
            if (i2 <= 512) {
                if ((this.flags & i2) == 0) {
                    Spacing stepSpacing = this.startLayout.impl.getStepSpacing(i2);
                    cornerRectHelperCreate.setInsetsForFlags(i2, stepSpacing);
                } else {
                    Spacing stepSpacing2 = this.startLayout.impl.getStepSpacing(i2);
                    Spacing stepSpacing3 = this.endLayout.impl.getStepSpacing(i2);
                    // f2 is the share of the animation still to go. Adding 0.5 before the int cast
                    // rounds a non-negative product to the nearest whole value. Example: start top
                    // 100, end top 0 and f 0.25 give f2 0.75, and (int) 75.5 is 75.
                    float f2 = 1.0f - f;
                    int i4 = (int) ((stepSpacing2.start - stepSpacing3.start) * f2 + 0.5);
                    int i5 = (int) ((stepSpacing2.top - stepSpacing3.top) * f2 + 0.5);
                    int i6 = (int) ((stepSpacing2.end - stepSpacing3.end) * f2 + 0.5);
                    int i7 = (int) ((stepSpacing2.bottom - stepSpacing3.bottom) * f2 + 0.5);
                    cornerRectHelperCreate.setInsetsForFlags(i2, Config.inset(stepSpacing2, i4, i5, i6, i7));
                }
                // Shifting left after each type ends the loop after ten passes, when i2 becomes
                // 1024 and control falls to the dispatch branch.
                i2 <<= 1;
            } else {
                Config layoutProviderCompatCreateProvider = cornerRectHelperCreate.createProvider();
                // The list passed along holds only this listener's own animation state.
                AnimationHelper2.dispatchProgress(this.view, layoutProviderCompatCreateProvider, Collections.singletonList(this.state));
                return;
            }
        }
    }
}
