package unnamed;

import android.view.View;

/** Focus directions (FocusDirection's int values: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down) as Android's. */
public final class KeyCodes {
    private KeyCodes() {
    }

    /** The View.FOCUS_* code of a focus direction, or null for one Android has none for (enter, exit). */
    public static Integer androidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
