package unnamed;

import android.view.KeyEvent;

/**
 * The key a board's key handler gets, under the name the kings board uses: flags is the packed key
 * code. The edit keys: X or a full stop pencils a cell, C, K or space places a crown, backspace or
 * forward delete clears.
 */
public class PointerEvent extends KeyCode {
    public static final long PENCIL_PRIMARY = of(KeyEvent.KEYCODE_X);
    public static final long PENCIL_SECONDARY = of(KeyEvent.KEYCODE_PERIOD);
    public static final long CROWN_PRIMARY = of(KeyEvent.KEYCODE_C);
    public static final long CROWN_SECONDARY = of(KeyEvent.KEYCODE_K);
    public static final long CROWN_TERTIARY = of(KeyEvent.KEYCODE_SPACE);
    public static final long CLEAR_PRIMARY = of(KeyEvent.KEYCODE_DEL);
    public static final long CLEAR_SECONDARY = of(KeyEvent.KEYCODE_FORWARD_DEL);

    public PointerEvent(long flags) {
        super(flags);
    }

    /** True when key is the key code flag. */
    public static boolean hasFlag(long key, long flag) {
        return key == flag;
    }
}
