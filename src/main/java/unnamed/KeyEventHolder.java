package unnamed;

import android.view.KeyEvent;

/** A platform key event as key handlers receive it. */
public class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }

    /** The packed key code of the event (see KeyCode). */
    public final long key() {
        return KeyCode.of(this.event.getKeyCode());
    }

    public final boolean isKeyDown() {
        return this.event.getAction() == KeyEvent.ACTION_DOWN;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventHolder && ((KeyEventHolder) other).event.equals(this.event);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
