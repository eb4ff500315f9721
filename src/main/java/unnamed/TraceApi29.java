/*
 * Thin static wrappers over Android framework calls: registering activity lifecycle callbacks,
 * turning off force-dark on a view, reading whether tracing is enabled, fetching a view's content
 * capture session, and mapping an integer blend mode to the platform BlendMode enum. Each method
 * forwards directly and keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.BlendMode;
import android.os.Trace;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Framework calls added in API 29; callers check the SDK level first.
 */
public abstract class TraceApi29 {
    public static final void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        // Registers on this one activity, so the callbacks fire only for its lifecycle events, not
        // for every activity in the application.
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * The compose host draws its own dark theme, so the platform must not force one on it.
     */
    public static final void configureView(View view) {
        view.setForceDarkAllowed(false);
    }

    public static final boolean isEnabled() {
        // Reports whether tracing is currently enabled for this app process.
        return Trace.isEnabled();
    }

    public static final ContentCaptureSession getContentCaptureSession(View view) {
        // The platform may return null here, so callers need a null check.
        return view.getContentCaptureSession();
    }

    /**
     * Maps a compose blend mode (0 clear .. 28 luminosity) to the platform one; unknown values
     * draw source over.
     */
    public static final BlendMode toBlendMode(int mode) {
        // The switch is a one-to-one table by index, so 3 gives SRC_OVER and 24 gives MULTIPLY.
        switch (mode) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 3: return BlendMode.SRC_OVER;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            case 15: return BlendMode.OVERLAY;
            case 16: return BlendMode.DARKEN;
            case 17: return BlendMode.LIGHTEN;
            case 18: return BlendMode.COLOR_DODGE;
            case 19: return BlendMode.COLOR_BURN;
            case 20: return BlendMode.HARD_LIGHT;
            case 21: return BlendMode.SOFT_LIGHT;
            case 22: return BlendMode.DIFFERENCE;
            case 23: return BlendMode.EXCLUSION;
            case 24: return BlendMode.MULTIPLY;
            case 25: return BlendMode.HUE;
            case 26: return BlendMode.SATURATION;
            case 27: return BlendMode.COLOR;
            case 28: return BlendMode.LUMINOSITY;
            // Out-of-range values such as 29 or -1 fall back to SRC_OVER instead of throwing.
            default: return BlendMode.SRC_OVER;
        }
    }
}
