/*
 * Copies the Android integer Rect into a float Rect2, awaits the handler's capture for the
 * session, then converts the result back and hands it to the consumer.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun captureScroll(
    handler: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    rect: Rect,
    consumer: Consumer<Rect>,
) {
    val result = handler.capture(session, Rect2(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat()))
    consumer.accept(StateFactory2.toAndroidRect(result))
}
