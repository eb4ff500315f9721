package unnamed;

import android.view.KeyEvent;

/** Maps a hardware key event to the text-editing command it stands for, or null when none. */
public interface KeyCommandMapping {
    KeyAction mapKeyEvent(KeyEvent event);
}
