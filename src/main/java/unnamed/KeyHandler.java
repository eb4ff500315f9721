package unnamed;

import android.view.KeyEvent;

/**
 * The key maps of the boards, chosen by kind.
 * BOARD (0): keys every game screen takes while its board is active: Ctrl+Z undoes, H asks for a
 * hint and Esc closes it; called with the key event. The others are called with (key, shift held,
 * repeated) and give whether the key was used:
 * WORD (1) types letters, backspace and enter into the guess word; 2 moves the focus over the set cards and picks
 * one with Space or Enter. (The mini crossword's keys are SquareTapHandler's.)
 */
public final class KeyHandler implements Function1, Function3, CellFunction {
    public static final byte BOARD = 0;
    public static final byte WORD = 1;
    /** The Target keypad (TargetPuzzle.Content): first the board, second the input state, third onMove, fourth the pick state. */
    public static final byte TARGET = 4;

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;

    /** BOARD: undo and hint may be null when the game has none. */
    public KeyHandler(boolean active, Supplier undo, Supplier hint, BoardController controller) {
        this.kind = BOARD;
        this.enabled = active;
        this.first = undo;
        this.second = hint;
        this.third = controller;
        this.fourth = null;
    }

    /** WORD: the guess being typed, where the new guess goes and the message line. */
    public KeyHandler(boolean playable, Object attempt, Object onStateChange, Object message) {
        this.kind = WORD;
        this.enabled = playable;
        this.first = attempt;
        this.second = onStateChange;
        this.third = message;
        this.fourth = null;
    }

    /** Set cards (kind 2): the state, where the new state goes, the focused card and the shown set. */
    public KeyHandler(Object state, Object onChange, Object focused, Object shown, byte kind) {
        this.kind = kind;
        this.enabled = true;
        this.first = state;
        this.second = onChange;
        this.third = focused;
        this.fourth = shown;
    }

    /** BOARD: the key event (KeyEventHolder or KeyEvent); true when it was used. */
    @Override
    public Object invoke(Object key) {
        KeyEvent event = key instanceof KeyEventHolder ? ((KeyEventHolder) key).event : (KeyEvent) key;
        if (this.kind != BOARD || !this.enabled || event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_Z && event.isCtrlPressed() && !event.isAltPressed()) {
            Supplier undo = (Supplier) this.first;
            if (undo == null) {
                return Boolean.FALSE;
            }
            undo.invoke();
            return Boolean.TRUE;
        }
        if (event.isCtrlPressed() || event.isAltPressed() || event.isMetaPressed()) {
            return Boolean.FALSE;
        }
        if (code == KeyEvent.KEYCODE_H) {
            Supplier hint = (Supplier) this.second;
            if (hint == null) {
                return Boolean.FALSE;
            }
            hint.invoke();
            return Boolean.TRUE;
        }
        if (code == KeyEvent.KEYCODE_ESCAPE) {
            ((BoardController) this.third).clear();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** The body of the 3-argument call under both names the key helpers take it by (Function3, CellFunction). */
    @Override
    public Object c(Object key, Object shift, Object repeat) {
        return invoke(key, shift, repeat);
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeat) {
        switch (this.kind) {
            case BOARD:
                return Boolean.FALSE;
            case WORD:
                return typeWord(((KeyCode) key).value, (Boolean) repeat);
            case TARGET:
                return typeTarget(((KeyCode) key).value, (Boolean) shift, (Boolean) repeat);
            default:
                // The set cards' focused card is a MutableValue: the cases cast each value themselves.
                return new AchievementRowsLambda(this.first, this.third, this.fourth, (qn0) this.second, this.kind)
                        .invoke(key, shift, repeat);
        }
    }

    /**
     * The Target keypad: digits type the number (at most 4), + - * / (numpad, or Shift with = and 8; x also
     * multiplies) choose the operator, Enter submits the typed number, Backspace rubs out a digit or, with none,
     * the pick, Esc clears the pick. Results go through TargetPuzzle's keypad rules (applyOperator, evaluate,
     * applyStep). A held key types again but picks once.
     */
    private Boolean typeTarget(long code, boolean shift, boolean repeat) {
        CalculatorState board = (CalculatorState) this.first;
        MutableState input = (MutableState) this.second;
        ActionFunction onMove = (ActionFunction) this.third;
        MutableState pick = (MutableState) this.fourth;
        CalculatorInput current = (CalculatorInput) input.getValue();
        int nativeCode = KeyCode.nativeKeyCode(code);
        Operator operator = null;
        if (nativeCode == KeyEvent.KEYCODE_PLUS || nativeCode == KeyEvent.KEYCODE_NUMPAD_ADD
                || (shift && nativeCode == KeyEvent.KEYCODE_EQUALS)) {
            operator = Operator.Add;
        } else if (nativeCode == KeyEvent.KEYCODE_MINUS || nativeCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT) {
            operator = Operator.Sub;
        } else if (nativeCode == KeyEvent.KEYCODE_STAR || nativeCode == KeyEvent.KEYCODE_NUMPAD_MULTIPLY
                || nativeCode == KeyEvent.KEYCODE_X || (shift && nativeCode == KeyEvent.KEYCODE_8)) {
            operator = Operator.Mul;
        } else if (nativeCode == KeyEvent.KEYCODE_SLASH || nativeCode == KeyEvent.KEYCODE_NUMPAD_DIVIDE) {
            operator = Operator.Div;
        }
        if (operator != null) {
            if (!repeat) {
                TargetPuzzle.applyStep(onMove, input, pick, TargetPuzzle.applyOperator(board, current, operator));
            }
            return Boolean.TRUE;
        }
        Integer digit = PuzzleKeys.digitIndex(code);
        if (digit != null) {
            if (current.entry.length() < 4) {
                input.setValue(current.withEntry(current.entry + digit));
            }
            return Boolean.TRUE;
        }
        if (KeyMapping.isEnter(code)) {
            if (!repeat) {
                TargetPuzzle.applyStep(onMove, input, pick, TargetPuzzle.evaluate(board, current));
            }
            return Boolean.TRUE;
        }
        if (KeyMapping.isBackspace(code)) {
            String entry = current.entry;
            input.setValue(entry.isEmpty() ? new CalculatorInput() : current.withEntry(entry.substring(0, entry.length() - 1)));
            return Boolean.TRUE;
        }
        if (nativeCode == KeyEvent.KEYCODE_ESCAPE && (current.selectedIndex != null || !current.entry.isEmpty())) {
            input.setValue(new CalculatorInput());
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** Letters, backspace and enter go to the guess; a held key acts once. */
    private Boolean typeWord(long code, boolean repeat) {
        Character letter = KeyMapping.toLetter(code);
        Object input;
        if (letter != null) {
            input = new Letter(letter.charValue());
        } else if (KeyMapping.isBackspace(code)) {
            input = Backspace.INSTANCE;
        } else if (KeyMapping.isEnter(code)) {
            input = Enter.INSTANCE;
        } else {
            return Boolean.FALSE;
        }
        if (!repeat) {
            LexiconGame.handleInput(this.enabled, (Attempt) this.first, (o40) this.second, (iw0) this.third, (Input) input);
        }
        return Boolean.TRUE;
    }
}
