package unnamed;

/**
 * The Mines tool toggle's key callback (MinesGame.Controls): the toggle hands over the mark chosen, 'f' (flag) or
 * 'r' (reveal), and the game's onMove gets whether flag mode is now on. GUESS: no file gives this body; Controls'
 * callers hold flag mode as a Boolean state (ComposeContentRenderer's mutableState, read by MinesGame.readBool).
 */
public final class ToolModeKeys implements Callback1 {
    public final Callback1 onMove;

    public ToolModeKeys(Callback1 onMove) {
        this.onMove = onMove;
    }

    @Override
    public Object invoke(Object mark) {
        return this.onMove.invoke(Boolean.valueOf(((Character) mark).charValue() == 'f'));
    }
}
