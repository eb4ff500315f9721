package unnamed;

import android.view.KeyEvent;

/**
 * The game screen's own keys (on its root, whichever child has focus): Ctrl+Z undoes the last move
 * (GameScreens.undoMove), Esc closes the hint shown. The board's keys are its own handler's.
 */
public final class PointerInputLambda implements ValueCallback {
    public final GameStateBase current;
    public final GameLevel level;
    public final HintState hint;
    public final MutableValue state;
    public final ActiveScope scope;

    public PointerInputLambda(GameStateBase current, GameLevel level, HintState hint, MutableValue state, ActiveScope scope) {
        this.current = current;
        this.level = level;
        this.hint = hint;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object key) {
        KeyEvent event = key instanceof KeyEventHolder ? ((KeyEventHolder) key).event : (KeyEvent) key;
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_Z && event.isCtrlPressed() && !event.isAltPressed()) {
            GameScreens.undoMove(this.hint, this.level, this.state);
            return Boolean.TRUE;
        }
        if (code == KeyEvent.KEYCODE_ESCAPE && !event.isCtrlPressed() && !event.isAltPressed()) {
            this.hint.dismiss();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
