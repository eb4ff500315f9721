package unnamed;

import android.view.KeyEvent;

/**
 * A hardware key: the Android key code held in the upper 32 bits of a long, as key events report it.
 * value and bits hold the same packed code. Key handlers cast the key they get to KeyCode or to one
 * of its subclasses under other names, so the key dispatcher builds the most derived one.
 */
public class KeyCode {
    public static final long A = of(KeyEvent.KEYCODE_A);
    public static final long B = of(KeyEvent.KEYCODE_B);
    public static final long C = of(KeyEvent.KEYCODE_C);
    public static final long D = of(KeyEvent.KEYCODE_D);
    public static final long E = of(KeyEvent.KEYCODE_E);
    public static final long F = of(KeyEvent.KEYCODE_F);
    public static final long G = of(KeyEvent.KEYCODE_G);
    public static final long H = of(KeyEvent.KEYCODE_H);
    public static final long I = of(KeyEvent.KEYCODE_I);
    public static final long J = of(KeyEvent.KEYCODE_J);
    public static final long K = of(KeyEvent.KEYCODE_K);
    public static final long L = of(KeyEvent.KEYCODE_L);
    public static final long M = of(KeyEvent.KEYCODE_M);
    public static final long N = of(KeyEvent.KEYCODE_N);
    public static final long O = of(KeyEvent.KEYCODE_O);
    public static final long P = of(KeyEvent.KEYCODE_P);
    public static final long Q = of(KeyEvent.KEYCODE_Q);
    public static final long R = of(KeyEvent.KEYCODE_R);
    public static final long S = of(KeyEvent.KEYCODE_S);
    public static final long T = of(KeyEvent.KEYCODE_T);
    public static final long U = of(KeyEvent.KEYCODE_U);
    public static final long V = of(KeyEvent.KEYCODE_V);
    public static final long W = of(KeyEvent.KEYCODE_W);
    public static final long X = of(KeyEvent.KEYCODE_X);
    public static final long Y = of(KeyEvent.KEYCODE_Y);
    public static final long Z = of(KeyEvent.KEYCODE_Z);

    public static final long digit1 = of(KeyEvent.KEYCODE_1);
    public static final long digit2 = of(KeyEvent.KEYCODE_2);
    public static final long digit3 = of(KeyEvent.KEYCODE_3);
    public static final long digit4 = of(KeyEvent.KEYCODE_4);
    public static final long digit5 = of(KeyEvent.KEYCODE_5);
    public static final long digit6 = of(KeyEvent.KEYCODE_6);
    public static final long digit7 = of(KeyEvent.KEYCODE_7);
    public static final long digit8 = of(KeyEvent.KEYCODE_8);
    public static final long digit9 = of(KeyEvent.KEYCODE_9);
    public static final long numPad1 = of(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPad2 = of(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPad3 = of(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPad4 = of(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPad5 = of(KeyEvent.KEYCODE_NUMPAD_5);
    public static final long numPad6 = of(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPad7 = of(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPad8 = of(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPad9 = of(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long enter = of(KeyEvent.KEYCODE_ENTER);
    public static final long spacebar = of(KeyEvent.KEYCODE_SPACE);
    public static final long numPadEnter = of(KeyEvent.KEYCODE_NUMPAD_ENTER);

    // Mark keys of the lamp and tent boards: X or a full stop marks a cell, L places a lamp,
    // T, space or enter a tent, G grass, backspace or forward delete clears.
    public static final long KEY_MARK = of(KeyEvent.KEYCODE_X);
    public static final long KEY_MARK_ALT = of(KeyEvent.KEYCODE_PERIOD);
    public static final long KEY_LAMP = of(KeyEvent.KEYCODE_L);
    public static final long KEY_TENT = of(KeyEvent.KEYCODE_T);
    public static final long KEY_TENT_ALT = of(KeyEvent.KEYCODE_SPACE);
    public static final long KEY_TENT_THIRD = of(KeyEvent.KEYCODE_ENTER);
    public static final long KEY_GRASS = of(KeyEvent.KEYCODE_G);
    public static final long KEY_CLEAR = of(KeyEvent.KEYCODE_DEL);
    public static final long KEY_CLEAR_ALT = of(KeyEvent.KEYCODE_FORWARD_DEL);

    public final long value;
    public final long bits;

    public final long flags;

    public KeyCode(long value) {
        this.value = value;
        this.bits = value;
        this.flags = value;
    }

    /** Packs an Android key code the way key events carry it. */
    public static long of(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static int nativeKeyCode(long key) {
        return (int) (key >> 32);
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }

    /** Equal keys are equal whatever name they were built under. */
    @Override
    public boolean equals(Object other) {
        return other instanceof KeyCode && ((KeyCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Key code: " + nativeKeyCode(this.value);
    }
}
