package unnamed;

import android.view.KeyEvent;

/** The key event key nodes hand to their onKeyEvent handlers. */
public final class ComposeKeyEvent extends KeyEventHolder {
    public ComposeKeyEvent(KeyEvent event) {
        super(event);
    }
}
