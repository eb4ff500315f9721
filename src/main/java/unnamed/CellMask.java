package unnamed;

import android.view.KeyEvent;

/**
 * A hardware key as the key handlers of the boards get it (a, keyCode and the inherited value/bits
 * hold the packed code: the Android key code in the upper 32 bits). The constants name the keys
 * the boards read; the obfuscated ones (C0, a0, j, o0) are the mark and clear keys of the sun/moon
 * and tents boards: C0 full stop (a mark), a0 backspace, j forward delete, o0 the 0 key.
 */
public class CellMask extends x31 {
    /** Read first by key-table initialisers (forces this class to initialise); the empty key state. */
    public static final int INIT_STATE = 0;

    public static final long DIGIT_0 = of(KeyEvent.KEYCODE_0);
    public static final long DIGIT_1 = of(KeyEvent.KEYCODE_1);
    public static final long DIGIT_2 = of(KeyEvent.KEYCODE_2);
    public static final long DIGIT_3 = of(KeyEvent.KEYCODE_3);
    public static final long DIGIT_4 = of(KeyEvent.KEYCODE_4);
    public static final long DIGIT_5 = of(KeyEvent.KEYCODE_5);
    public static final long DIGIT_6 = of(KeyEvent.KEYCODE_6);
    public static final long DIGIT_7 = of(KeyEvent.KEYCODE_7);
    public static final long DIGIT_8 = of(KeyEvent.KEYCODE_8);
    public static final long DIGIT_9 = of(KeyEvent.KEYCODE_9);
    public static final long NUMPAD_0 = of(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long NUMPAD_1 = of(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_2 = of(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_3 = of(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_4 = of(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_5 = of(KeyEvent.KEYCODE_NUMPAD_5);
    public static final long NUMPAD_6 = of(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_7 = of(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_8 = of(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_9 = of(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long LETTER_A = of(KeyEvent.KEYCODE_A);
    public static final long LETTER_B = of(KeyEvent.KEYCODE_B);
    public static final long LETTER_C = of(KeyEvent.KEYCODE_C);
    public static final long LETTER_D = of(KeyEvent.KEYCODE_D);
    public static final long LETTER_E = of(KeyEvent.KEYCODE_E);
    public static final long LETTER_F = of(KeyEvent.KEYCODE_F);
    public static final long LETTER_G = of(KeyEvent.KEYCODE_G);
    public static final long LETTER_H = of(KeyEvent.KEYCODE_H);
    public static final long LETTER_I = of(KeyEvent.KEYCODE_I);
    public static final long LETTER_J = of(KeyEvent.KEYCODE_J);
    public static final long LETTER_K = of(KeyEvent.KEYCODE_K);
    public static final long LETTER_L = of(KeyEvent.KEYCODE_L);
    public static final long LETTER_M = of(KeyEvent.KEYCODE_M);
    public static final long LETTER_N = of(KeyEvent.KEYCODE_N);
    public static final long LETTER_O = of(KeyEvent.KEYCODE_O);
    public static final long LETTER_P = of(KeyEvent.KEYCODE_P);
    public static final long LETTER_Q = of(KeyEvent.KEYCODE_Q);
    public static final long LETTER_R = of(KeyEvent.KEYCODE_R);
    public static final long LETTER_S = of(KeyEvent.KEYCODE_S);
    public static final long LETTER_T = of(KeyEvent.KEYCODE_T);
    public static final long LETTER_U = of(KeyEvent.KEYCODE_U);
    public static final long LETTER_V = of(KeyEvent.KEYCODE_V);
    public static final long LETTER_W = of(KeyEvent.KEYCODE_W);
    public static final long LETTER_X = of(KeyEvent.KEYCODE_X);
    public static final long LETTER_Y = of(KeyEvent.KEYCODE_Y);
    public static final long LETTER_Z = of(KeyEvent.KEYCODE_Z);
    /** The numpad's Enter: PuzzleKeys.isCancelKey (Equation's and Lexicon's submit, Lamps' "Enter places a lamp"). */
    public static final long NUMPAD_CANCEL = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long NUMPAD_DIVIDE = of(KeyEvent.KEYCODE_NUMPAD_DIVIDE);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long NUMPAD_EQUALS = of(KeyEvent.KEYCODE_NUMPAD_EQUALS);
    public static final long NUMPAD_MINUS = of(KeyEvent.KEYCODE_NUMPAD_SUBTRACT);
    public static final long NUMPAD_MULTIPLY = of(KeyEvent.KEYCODE_NUMPAD_MULTIPLY);
    public static final long NUMPAD_PLUS = of(KeyEvent.KEYCODE_NUMPAD_ADD);
    public static final long PLUS = of(KeyEvent.KEYCODE_PLUS);
    public static final long MINUS = of(KeyEvent.KEYCODE_MINUS);
    public static final long EQUALS = of(KeyEvent.KEYCODE_EQUALS);
    public static final long SLASH = of(KeyEvent.KEYCODE_SLASH);
    public static final long HASH = of(KeyEvent.KEYCODE_POUND);
    public static final long CROSS = of(KeyEvent.KEYCODE_X);
    public static final long TAB = of(KeyEvent.KEYCODE_TAB);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long ESCAPE = of(KeyEvent.KEYCODE_ESCAPE);
    public static final long BACK = of(KeyEvent.KEYCODE_BACK);
    /** Enter (PuzzleKeys.isCancelKey: the key whose action is ConfirmAction, "Enter submits"). */
    public static final long CANCEL = of(KeyEvent.KEYCODE_ENTER);
    public static final long DELETE = of(KeyEvent.KEYCODE_DEL);
    public static final long DELETE_ALT = of(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long CLEAR = of(KeyEvent.KEYCODE_CLEAR);
    public static final long CLEAR_KEY = of(KeyEvent.KEYCODE_DEL);
    public static final long HINT = of(KeyEvent.KEYCODE_H);
    /** The hint key of the word boards, where letters are typed: F1 (help). */
    public static final long CYCLE = of(KeyEvent.KEYCODE_F1);
    public static final long PAGE_UP = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long DIRECTION_UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long MOVE_UP = DIRECTION_UP;
    public static final long MOVE_DOWN = DIRECTION_DOWN;
    public static final long MOVE_LEFT = DIRECTION_LEFT;
    public static final long MOVE_RIGHT = DIRECTION_RIGHT;
    public static final long NAVIGATE_NEXT = of(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long NAVIGATE_PREVIOUS = of(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    /** Tab or ] moves to the next item, [ to the previous. */
    public static final long NEXT_KEY = TAB;
    public static final long NEXT_KEY_ALT = of(KeyEvent.KEYCODE_RIGHT_BRACKET);
    public static final long PREVIOUS_KEY = of(KeyEvent.KEYCODE_LEFT_BRACKET);
    /** Space or the pad centre selects; enter or P places; numpad enter or C places checked. */
    public static final long SELECT_KEY = of(KeyEvent.KEYCODE_SPACE);
    public static final long SELECT_KEY_ALT = DIRECTION_CENTER;
    public static final long PLACE_KEY = ENTER;
    public static final long PLACE_KEY_ALT = of(KeyEvent.KEYCODE_P);
    public static final long CHECKED_PLACE_KEY = NUMPAD_ENTER;
    public static final long CHECKED_PLACE_KEY_ALT = of(KeyEvent.KEYCODE_C);
    /** The keys that press a focused control: enter, space, pad centre. */
    public static final long ACTIVATE_PRIMARY = ENTER;
    public static final long ACTIVATE_SECONDARY = of(KeyEvent.KEYCODE_SPACE);
    public static final long ACTIVATE_TERTIARY = DIRECTION_CENTER;
    public static final long C0 = of(KeyEvent.KEYCODE_PERIOD);
    public static final long a0 = of(KeyEvent.KEYCODE_DEL);
    public static final long j = of(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long o0 = of(KeyEvent.KEYCODE_0);

    /** Letter keys under the obfuscated key handlers' one-letter names. */
    public static final long B = LETTER_B;
    public static final long G = LETTER_G;
    public static final long I = LETTER_I;
    public static final long O = LETTER_O;
    public static final long T = LETTER_T;
    public static final long X = LETTER_X;
    public static final long Y = LETTER_Y;
    public static final long Z = LETTER_Z;

    /** The keys of the text-editing key table (KeyActionMapper.mapKeyEvent), under its names. */
    public static final long backspace = of(KeyEvent.KEYCODE_DEL);
    public static final long forwardDelete = of(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long enter = of(KeyEvent.KEYCODE_ENTER);
    public static final long numPadEnter = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long tab = of(KeyEvent.KEYCODE_TAB);
    public static final long backslash = of(KeyEvent.KEYCODE_BACKSLASH);
    public static final long directionUp = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long directionLeft = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionRight = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long directionCenter = of(KeyEvent.KEYCODE_DPAD_CENTER);
    /** The numeric pad's arrow, home/end, page and insert keys (its digit keys with num lock off). */
    public static final long numPadDirectionUp = of(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPadDirectionDown = of(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPadDirectionLeft = of(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPadDirectionRight = of(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPadMoveHome = of(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPadMoveEnd = of(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPadPageUp = of(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long numPadPageDown = of(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPadInsert = of(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long moveHome = of(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long moveEnd = of(KeyEvent.KEYCODE_MOVE_END);
    public static final long pageUp = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long insert = of(KeyEvent.KEYCODE_INSERT);
    public static final long paste = of(KeyEvent.KEYCODE_PASTE);
    public static final long cut = of(KeyEvent.KEYCODE_CUT);
    public static final long copy = of(KeyEvent.KEYCODE_COPY);
    public static final long letterA = LETTER_A;
    public static final long letterC = LETTER_C;
    public static final long letterH = LETTER_H;
    public static final long letterV = LETTER_V;
    public static final long letterX = LETTER_X;
    public static final long letterY = LETTER_Y;
    public static final long letterZ = LETTER_Z;

    public final long keyCode;
    /** keyCode under the names the key handlers read. */
    public final long key;
    public final long code;
    public final long bits;

    public CellMask(long key) {
        super(key);
        this.keyCode = key;
        this.key = key;
        this.code = key;
        this.bits = key;
    }

    public static boolean codesEqual(long key, long other) {
        return key == other;
    }

    public static boolean isSame(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }

    /** = codesEqual (the obfuscated key handlers' name). */
    public static boolean a(long key, long other) {
        return key == other;
    }

    /** = codesEqual (the key tables' name). */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    /** Whether key is the key other (keys are single codes, so containment is equality). */
    public static boolean contains(long key, long other) {
        return key == other;
    }
}
