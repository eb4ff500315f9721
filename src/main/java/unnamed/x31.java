package unnamed;

import android.view.KeyEvent;

/** The key under its short name: a is the packed key code; X is the key that turns the entry, Space. */
public class x31 extends PointerEvent {
    public static final long X = of(KeyEvent.KEYCODE_SPACE);

    public final long a;

    public x31(long key) {
        super(key);
        this.a = key;
    }

    /** True when key is other. */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
