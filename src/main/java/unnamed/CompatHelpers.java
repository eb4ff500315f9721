package unnamed;

import android.app.Notification;
import android.graphics.ColorSpace;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class CompatHelpers {
    public static final Event toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = 0L;
        // getFrameTimeMillis exists only from API 36; older releases report a frame time of 0.
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = backEvent.getFrameTimeMillis();
        }

        return new Event(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /**
     * These return the platform values as they are, with no version check or conversion.
     */
    public static int getCheckedState(AccessibilityNodeInfo node) {
        return node.getChecked();
    }

    public static int getExpandedStateCompat(AccessibilityNodeInfo node) {
        return node.getExpandedState();
    }

    public static CharSequence getSupplementalDescriptionCompat(AccessibilityNodeInfo node) {
        return node.getSupplementalDescription();
    }

    public static boolean isFieldRequiredCompat(AccessibilityNodeInfo node) {
        return node.isFieldRequired();
    }

    public static final ColorSpace toColorSpace(ColorSpaceId $this$toColorSpace) {
        // Only Oklab maps to a platform ColorSpace; every other id gives null.
        return ListUtils2.areEqual($this$toColorSpace, ColorSpaces.Oklab) ? ColorSpace.get(ColorSpace.Named.OK_LAB) : null;
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null clears any short critical text set earlier.
        builder.setShortCriticalText(null);
    }

    /** The card gradient of color for a light (or dark) theme: ComposeUtils.createBrush. */
    public static GradientBrush gradientFor(long color, boolean light) {
        return ComposeUtils.createBrush(color, !light);
    }
}
