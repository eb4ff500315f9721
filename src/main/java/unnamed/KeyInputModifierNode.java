package unnamed;

import android.view.KeyEvent;

/**
 * A node that takes hardware keys: onPreKeyEvent runs from the root down before the focused node
 * sees the key, onKeyEvent from the focused node up; true consumes the key.
 */
public interface KeyInputModifierNode {

    boolean onKeyEvent(KeyEvent event);

    default boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    default boolean onKeyUp(KeyEvent event) {
        return false;
    }
}
