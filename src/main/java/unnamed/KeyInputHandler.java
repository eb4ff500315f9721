/*
 * Turns one key event into at most one action on the shared word-entry state. The key code is
 * tested in a fixed order (letter, enter, backspace, CLEAR, then CYCLE), so the first match wins,
 * and any other key gives no action and a false result. A repeated event is still reported as
 * handled but changes nothing. Edits go through the MutableValue holders and the hint counter
 * passed in, and pickHint runs after every change to the typed text or to the counter.
 */
package unnamed;

import java.util.List;

/**
 * Maps a key press to a word-entry action: a letter, backspace, clear, next hint or submit.
 * Returns whether the key was recognised.
 */
public final class KeyInputHandler implements CellFunction {
    public final int[][] cells;
    public final MutableValue typed;
    public final MutableValue state;
    public final CoroutineScopeRef hintCounter;
    public final MutableValue words;
    public final ActionFunction onUndo;
    public final ActionFunction onHint;
    public final MutableValue marks;

    public KeyInputHandler(
            int[][] cells,
            MutableValue typed,
            MutableValue state,
            CoroutineScopeRef hintCounter,
            MutableValue words,
            ActionFunction onUndo,
            ActionFunction onHint,
            MutableValue marks) {
        this.cells = cells;
        this.typed = typed;
        this.state = state;
        this.hintCounter = hintCounter;
        this.words = words;
        this.onUndo = onUndo;
        this.onHint = onHint;
        this.marks = marks;
    }

    @Override
    public final Object invoke(Object mask, Object down, Object repeat) {
        CellMask key = (CellMask) mask;
        // The second argument is never read, so only the repeat flag decides whether a recognised
        // key acts.
        boolean isRepeat = (Boolean) repeat;
        long code = key.bits;
        Character letter = KeyMapping.toLetter(code);
        HintKey hint = HintKey.INSTANCE;
        ClearKey clear = ClearKey.INSTANCE;
        BackspaceKey backspace = BackspaceKey.INSTANCE;
        EnterKey enter = EnterKey.INSTANCE;
        Object action;
        if (letter != null) {
            char charValue = letter;
            action = new LetterKey(charValue);
        } else if (KeyMapping.isEnter(code)) {
            action = enter;
        } else if (KeyMapping.isBackspace(code)) {
            action = backspace;
        } else if (CellMask.same(code, CellMask.CLEAR)) {
            action = clear;
        } else if (CellMask.same(code, CellMask.CYCLE)) {
            action = hint;
        } else {
            action = null;
        }
        boolean handled = false;
        if (action != null) {
            if (!isRepeat) {
                if (action instanceof LetterKey) {
                    String s = ((String) this.typed.getValue()) + ((LetterKey) action).letter;
                    // Only accept the letter if the longer word can still be placed on the board.
                    if (s.length() <= 7) {
                        if (!WordFinder.findWordPlacements(((WordBoard) this.state.getValue()).seed, this.cells, ((WordBoard) this.state.getValue()).wordLengthMask(), CommonUtils.toLetterList(s)).isEmpty()) {
                            this.typed.setValue(s);
                            // Every accepted change to the text restarts the hint counter at zero
                            // before a new hint is picked.
                            this.hintCounter.refresh(0);
                            HexwordsPuzzle.pickHint(this.cells, this.typed, this.state, this.hintCounter, this.words);
                        }
                    }
                } else if (action.equals(backspace)) {
                    // The counter reset and pickHint run whether or not the text got shorter.
                    this.typed.setValue(ListFactory.removeLast((String) this.typed.getValue()));
                    this.hintCounter.refresh(0);
                    HexwordsPuzzle.pickHint(this.cells, this.typed, this.state, this.hintCounter, this.words);
                } else if (action.equals(clear)) {
                    // Clear empties the text and the word list but leaves the hint counter alone
                    // and does not call pickHint.
                    this.typed.setValue("");
                    this.words.setValue(EmptyItems.INSTANCE);
                } else if (action.equals(hint)) {
                    // CYCLE raises the counter by one, for example from 2 to 3, and then runs
                    // pickHint with the new count.
                    this.hintCounter.refresh(this.hintCounter.current() + 1);
                    HexwordsPuzzle.pickHint(this.cells, this.typed, this.state, this.hintCounter, this.words);
                } else {
                    if (!action.equals(enter)) {
                        Check.fail();
                        return null;
                    }
                    // Enter submits the word list as it is at this moment, and onUndo, onHint and
                    // marks are used only here.
                    List value = (List) this.words.getValue();
                    HexwordsPuzzle.submitWord((Callback1) this.onUndo, (Callback1) this.onHint, this.state, this.words, this.typed, this.hintCounter, this.marks, value);
                }
            }
            // Set for every recognised key, repeated or not.
            handled = true;
        }
        return handled;
    }
}
