package unnamed;

import android.view.View;

/** API 30 content capture calls: the host view marks itself important for content capture. */
public final class ContentCaptureApi30 {
    private ContentCaptureApi30() {
    }

    public static void setImportant(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
