package unnamed;

import android.view.View;

import java.util.List;

/**
 * DialogWindowLayout's insets animation callback: while the dialog does not fit the decor window,
 * animated insets are reduced by the space around its content, as onApplyWindowInsets does for
 * applied ones. Dispatch goes on to the content.
 */
public final class InsetsCallback extends pk3 {
    public final DialogWindowLayout layout;

    public InsetsCallback(DialogWindowLayout layout) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.layout = layout;
    }

    /** Space around the content (left, top, right, bottom), or null when there is none to take. */
    private int[] margins() {
        View child = layout.getChildAt(0);
        if (layout.decorFitsWindow || child == null) {
            return null;
        }
        int left = Math.max(0, child.getLeft());
        int top = Math.max(0, child.getTop());
        int right = Math.max(0, layout.getWidth() - child.getRight());
        int bottom = Math.max(0, layout.getHeight() - child.getBottom());
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return null;
        }
        return new int[] {left, top, right, bottom};
    }

    @Override
    public qy2 e(WindowInsetsAnimationCompat animation, qy2 bounds) {
        int[] m = margins();
        if (m == null) {
            return bounds;
        }
        return new qy2(shrink((Spacing) bounds.b, m), shrink((Spacing) bounds.c, m));
    }

    /** The bounds are read back as vy0 (InsetsAnimationCallback.onStart). */
    private static vy0 shrink(Spacing bound, int[] m) {
        Spacing s = Config.inset(bound, m[0], m[1], m[2], m[3]);
        return new vy0(s.start, s.top, s.end, s.bottom);
    }

    @Override
    public tl3 d(tl3 insets, List runningAnimations) {
        int[] m = margins();
        if (m == null) {
            return insets;
        }
        return tl3.c(insets.impl.inset(m[0], m[1], m[2], m[3]).toWindowInsets(), null);
    }
}
