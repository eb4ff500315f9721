package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Frame timing for animations: each call waits for the next display frame on the main looper. */
object AnimationFrames {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Suspends until the next frame; gives its time in nanoseconds. */
    suspend fun awaitFrameNanos(): Long = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            if (cont.isActive) cont.resume(frameTimeNanos)
        }
        val post = Runnable { Choreographer.getInstance().postFrameCallback(callback) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post.run()
        } else {
            mainHandler.post(post)
        }
        cont.invokeOnCancellation {
            mainHandler.post { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }
}
