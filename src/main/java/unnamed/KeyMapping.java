package unnamed;

import android.view.KeyEvent;

/** Key codes of word entry: letters A to Z, enter (also the keypad's) and backspace (also delete). */
public abstract class KeyMapping {

    /** The lower-case letter of key, or null for any other key. */
    public static Character toLetter(long key) {
        int code = KeyCode.nativeKeyCode(key);
        if (code >= KeyEvent.KEYCODE_A && code <= KeyEvent.KEYCODE_Z) {
            return Character.valueOf((char) ('a' + (code - KeyEvent.KEYCODE_A)));
        }
        return null;
    }

    public static boolean isEnter(long key) {
        return key == KeyCode.enter || key == KeyCode.numPadEnter;
    }

    public static boolean isBackspace(long key) {
        return key == KeyCode.KEY_CLEAR || key == KeyCode.KEY_CLEAR_ALT;
    }
}
