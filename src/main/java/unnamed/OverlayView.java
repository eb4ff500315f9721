package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Container view for the layer views of a compose host: its children are positioned and drawn by
 * their layers, so it measures to nothing and lays out nothing itself.
 */
public final class OverlayView extends ViewGroup {
    public OverlayView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
