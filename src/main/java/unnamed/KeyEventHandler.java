/*
 * A key input node that wraps each Android KeyEvent, passes it to onEvent and returns its Boolean.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNode implements KeyInputModifierNode, KeyInputNode {
    public Function1 onEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 onEvent = this.onEvent;
        if (onEvent != null) {
            return ((Boolean) onEvent.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        // With no onEvent set, the event is reported as not consumed; pre-key events are likewise
        // never consumed.
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }
}
