package unnamed

import android.view.ScrollCaptureSession

/** Captures the requested area of a scrollable into a scroll-capture session; gives the area captured. */
interface ScrollCaptureHandler {
    suspend fun capture(session: ScrollCaptureSession, captureArea: Rect2): Rect2
}
