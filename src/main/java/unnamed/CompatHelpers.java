/*
 * Static helpers that reach platform APIs newer than the compile SDK through callPlatform, which
 * looks a public method up by name on the target's runtime class and invokes it. They turn a
 * platform BackEvent into the shared Event, read accessibility node states, map a color space id
 * to a platform ColorSpace, clear a notification's short critical text and build a card gradient.
 */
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
        // Below API 36 the frame time is never read and stays 0.
        if (Build.VERSION.SDK_INT >= 36) {
            // The reflective result is unboxed from Long, so a null return would throw
            // NullPointerException.
            frameTimeMillis = (Long) callPlatform(backEvent, "getFrameTimeMillis", new Class<?>[0]);
        }

        return new Event(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static int getCheckedState(AccessibilityNodeInfo node) {
        return (Integer) callPlatform(node, "getChecked", new Class<?>[0]);
    }

    public static int getExpandedStateCompat(AccessibilityNodeInfo node) {
        return (Integer) callPlatform(node, "getExpandedState", new Class<?>[0]);
    }

    public static CharSequence getSupplementalDescriptionCompat(AccessibilityNodeInfo node) {
        return (CharSequence) callPlatform(node, "getSupplementalDescription", new Class<?>[0]);
    }

    public static boolean isFieldRequiredCompat(AccessibilityNodeInfo node) {
        return (Boolean) callPlatform(node, "isFieldRequired", new Class<?>[0]);
    }

    public static final ColorSpace toColorSpace(ColorSpaceId $this$toColorSpace) {
        // Only Oklab maps to a platform color space; any other id yields null.
        return ListUtils2.areEqual($this$toColorSpace, ColorSpaces.Oklab) ? ColorSpace.get(ColorSpace.Named.OK_LAB) : null;
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // The (Object) cast makes args a one-element array holding null rather than a null array,
        // so the String overload is called with null.
        callPlatform(builder, "setShortCriticalText", new Class<?>[]{String.class}, (Object) null);
    }

    /** The card gradient of color for a theme with light text (a dark theme) or not: ComposeUtils.createBrush. */
    public static GradientBrush gradientFor(long color, boolean lightText) {
        return ComposeUtils.createBrush(color, lightText);
    }

    /**
     * Calls a platform method newer than the SDK this is compiled against (API 36) by name. On a
     * platform without it this fails with NoSuchMethodError, as the direct call would; what the method
     * throws passes through.
     */
    static Object callPlatform(Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods, inherited ones included, on the runtime class.
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapping lets callers see the method's own unchecked exception; a checked cause is
            // wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // IllegalAccessException and any other reflective failure are reported the same way as
            // a missing method.
            throw new NoSuchMethodError(name);
        }
    }
}
