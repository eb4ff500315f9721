package unnamed;

import android.view.KeyEvent;

/** A key input node as the key dispatch reaches it: dispatchKey offers it one key. */
public interface KeyInputNode extends KeyInputModifierNode {

    /** Offers the key to the node; true when it used it. */
    static Boolean dispatchKey(KeyInputNode node, KeyEvent event) {
        return node.onKeyEvent(event);
    }
}
