package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * The host view's LocalWindowInfo value, under every name the files read it by: the container size is the root
 * view's size in pixels (width high, height low), or the display's until the view is laid out.
 */
public final class HostWindowInfo implements WindowSizeHolder, PanelSize, WindowSizeProvider {
    public final View view;

    public HostWindowInfo(View view) {
        this.view = view;
    }

    @Override
    public long containerSize() {
        View root = view.getRootView();
        int width = root != null ? root.getWidth() : 0;
        int height = root != null ? root.getHeight() : 0;
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostWindowInfo && ((HostWindowInfo) other).view == view;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(view);
    }
}
