/*
 * RippleDrawable whose mask is fixed at construction, and with it whether the ripple is confined
 * to its bounds. When unbounded, it reports itself as projected only while computing dirty bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRippleDrawable extends RippleDrawable {
    public Color2 rippleColor;
    public final boolean bounded;
    public boolean projectedState;

    public ProjectableRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Unbounded ripples report themselves as projected while the dirty bounds are computed.
        if (!this.bounded) {
            this.projectedState = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared in every case, so isProjected is false outside the super call.
        this.projectedState = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projectedState;
    }
}
