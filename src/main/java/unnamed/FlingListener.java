/*
 * Turns flings into SwipeEvents for the owning SwipeHandler. When the handler is not locked, a
 * fling along its orientation emits SwipeEvent(1) for a positive velocity and SwipeEvent(2) for a
 * negative one through the handler's events sink. Any other orientation sends nothing. Every
 * boolean callback returns true, and long press and show press do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener implements GestureDetector.OnGestureListener {
    public final SwipeHandler owner;

    public FlingListener(SwipeHandler swipeHandler) {
        this.owner = swipeHandler;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        SwipeHandler swipeHandler = this.owner;
        EventSink sink = swipeHandler.events;
        if (!swipeHandler.locked) {
            // Orientation 1 reacts to horizontal flings, 2 to vertical ones.
            int i = swipeHandler.orientation;
            if (i == 1) {
                // The fling must be strictly faster along the chosen axis. With orientation 1,
                // velocities -900 and 200 give a negative x, so SwipeEvent(2) is sent; equal
                // speeds send nothing.
                if (Math.abs(f) > Math.abs(f2)) {
                    sink.emit(new SwipeEvent(f > 0.0f ? 1 : 2));
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                sink.emit(new SwipeEvent(f2 > 0.0f ? 1 : 2));
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
