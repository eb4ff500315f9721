package unnamed;

import java.util.List;

/**
 * Told of window insets animations (WindowInsetsAnimationCompat.Callback): c before the animation
 * (prepare), e when it starts with its bounds, d on every frame with the current insets and the
 * running animations, b when it ends. f is the dispatch mode: 0 stops dispatch at this view, 1
 * goes on to its children.
 */
public abstract class pk3 {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int f;

    public pk3(int dispatchMode) {
        this.f = dispatchMode;
    }

    /** onPrepare. */
    public void c(WindowInsetsAnimationCompat animation) {
    }

    /** onStart: the bounds the animation moves within; by default as given. */
    public qy2 e(WindowInsetsAnimationCompat animation, qy2 bounds) {
        return bounds;
    }

    /** onProgress: the insets the view should apply this frame. */
    public abstract tl3 d(tl3 insets, List runningAnimations);

    /** onEnd. */
    public void b(WindowInsetsAnimationCompat animation) {
    }
}
