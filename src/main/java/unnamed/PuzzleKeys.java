/*
 * Static key-code helpers for grid puzzles. Ordered tables of digit, numpad and letter keys are
 * built once and searched by CellMask equality. Other helpers classify keys (move, delete, cancel,
 * hint), turn them into characters, digits, operators or grid moves, and do cell-index arithmetic
 * on row-major grids. guessPanel builds the focusable key-handling modifier from remembered
 * composer slots. The short-named and alias methods forward to these.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class PuzzleKeys {
    /**
     * Each list is ordered so that a key's index is its value: digitKeys and numpadKeys give 0..9,
     * and letterKeys gives 0..25 for A..Z.
     */
    public static final List digitKeys;
    public static final List letterKeys;
    public static final List numpadKeys;

    static {
        int i = CellMask.INIT_STATE;
        digitKeys = Collections2.listOf(new CellMask[]{new CellMask(CellMask.DIGIT_0), new CellMask(CellMask.DIGIT_1), new CellMask(CellMask.DIGIT_2), new CellMask(CellMask.DIGIT_3), new CellMask(CellMask.DIGIT_4), new CellMask(CellMask.DIGIT_5), new CellMask(CellMask.DIGIT_6), new CellMask(CellMask.DIGIT_7), new CellMask(CellMask.DIGIT_8), new CellMask(CellMask.DIGIT_9)});
        numpadKeys = Collections2.listOf(new CellMask[]{new CellMask(CellMask.NUMPAD_0), new CellMask(CellMask.NUMPAD_1), new CellMask(CellMask.NUMPAD_2), new CellMask(CellMask.NUMPAD_3), new CellMask(CellMask.NUMPAD_4), new CellMask(CellMask.NUMPAD_5), new CellMask(CellMask.NUMPAD_6), new CellMask(CellMask.NUMPAD_7), new CellMask(CellMask.NUMPAD_8), new CellMask(CellMask.NUMPAD_9)});
        letterKeys = Collections2.listOf(new CellMask[]{new CellMask(CellMask.LETTER_A), new CellMask(CellMask.LETTER_B), new CellMask(CellMask.LETTER_C), new CellMask(CellMask.LETTER_D), new CellMask(CellMask.LETTER_E), new CellMask(CellMask.LETTER_F), new CellMask(CellMask.LETTER_G), new CellMask(CellMask.LETTER_H), new CellMask(CellMask.LETTER_I), new CellMask(CellMask.LETTER_J), new CellMask(CellMask.LETTER_K), new CellMask(CellMask.LETTER_L), new CellMask(CellMask.LETTER_M), new CellMask(CellMask.LETTER_N), new CellMask(CellMask.LETTER_O), new CellMask(CellMask.LETTER_P), new CellMask(CellMask.LETTER_Q), new CellMask(CellMask.LETTER_R), new CellMask(CellMask.LETTER_S), new CellMask(CellMask.LETTER_T), new CellMask(CellMask.LETTER_U), new CellMask(CellMask.LETTER_V), new CellMask(CellMask.LETTER_W), new CellMask(CellMask.LETTER_X), new CellMask(CellMask.LETTER_Y), new CellMask(CellMask.LETTER_Z)});
    }

    /**
     * Returns a (row delta, column delta) pair: up is (-1, 0) and right is (0, 1). Any other key
     * returns null.
     */
    public static final ValuePair deltaFor(long j) {
        int i = CellMask.INIT_STATE;
        if (CellMask.codesEqual(j, CellMask.MOVE_UP)) {
            return new ValuePair(-1, 0);
        }
        if (CellMask.codesEqual(j, CellMask.MOVE_DOWN)) {
            return new ValuePair(1, 0);
        }
        if (CellMask.codesEqual(j, CellMask.MOVE_LEFT)) {
            return new ValuePair(0, -1);
        }
        if (CellMask.codesEqual(j, CellMask.MOVE_RIGHT)) {
            return new ValuePair(0, 1);
        }
        return null;
    }

    public static final Modifier3 guessPanel(Modifier3 modifier3, boolean z, boolean z2, CellFunction cellFunction, Composer composer, int i, int i2) {
        // Bit 2 of the defaults mask means z2 was not supplied, so it falls back to false.
        if ((i2 & 2) != 0) {
            z2 = false;
        }
        // Remembered values are read from the composer in call order, so these reads must keep
        // their sequence on every composition. EMPTY marks a slot not yet filled: the first
        // composition creates the object, and later ones reuse it.
        Object rememberedValue = composer.rememberedValue();
        Empty2 empty2 = ComposeDefaults.EMPTY;
        if (rememberedValue == empty2) {
            rememberedValue = new FocusHandle();
            composer.updateRememberedValue(rememberedValue);
        }
        FocusHandle focusRequester = (FocusHandle) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty2) {
            rememberedValue2 = StateFactory2.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableValue mutableState = (MutableValue) rememberedValue2;
        MutableValue cellFunctionState = StateFactory2.rememberUpdatedState(cellFunction, composer);
        MutableValue activeState = StateFactory2.rememberUpdatedState(Boolean.valueOf(z), composer);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == empty2) {
            rememberedValue3 = new SequenceState();
            composer.updateRememberedValue(rememberedValue3);
        }
        SequenceState keyState = (SequenceState) rememberedValue3;
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == empty2) {
            rememberedValue4 = Collections2.createScope(composer);
            composer.updateRememberedValue(rememberedValue4);
        }
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) rememberedValue4;
        // This set and the active flag are the keys of the launched effect, so a change in either
        // restarts the focus effect.
        Set strong = ((BoardHighlight) composer.consume(SelectionLocals.CURRENT)).primary;
        Boolean active = Boolean.valueOf(z);
        // Bits of i record whether z and z2 changed since the last composition.
        int activeBits = (i & 112) ^ 48;
        boolean activeChanged = (activeBits > 32 && composer.changedFlag(z)) || (i & 48) == 32;
        Object rememberedValue5 = composer.rememberedValue();
        if (activeChanged || rememberedValue5 == empty2) {
            rememberedValue5 = new FocusEffect(z, focusRequester, null);
            composer.updateRememberedValue(rememberedValue5);
        }
        Collections2.launchedEffect(active, strong, (TwoArgFunction) rememberedValue5, composer);
        Modifier3 focused = Collections2.withFocusRequester(modifier3, focusRequester);
        // Non-short-circuit | makes every changed check run, so each one records its current
        // value. The key handler is rebuilt if any input changed or the slot is empty.
        boolean changed = ((activeBits > 32 && composer.changedFlag(z)) || (i & 48) == 32) | ((((i & 896) ^ 384) > 256 && composer.changedFlag(z2)) || (i & 384) == 256) | composer.changedInstance(keyState) | composer.changed(cellFunctionState) | composer.changedInstance(coroutineScope2) | composer.changed(activeState);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed || rememberedValue6 == empty2) {
            rememberedValue6 = new KeyPressHandler(z, z2, keyState, mutableState, coroutineScope2, cellFunctionState, activeState);
            composer.updateRememberedValue(rememberedValue6);
        }
        // Key events go to the handler on the focus-linked modifier. The element appended after it
        // depends on z.
        return ColorUtils.onKeyEvent(focused, (ActionFunction) rememberedValue6).then(z ? new EmptyNodeElement() : Fill.INSTANCE);
    }

    /**
     * The main digit row is searched first, then the numpad. indexOf's -1 becomes null, so
     * NUMPAD_3 gives 3 and a letter key gives null.
     */
    public static final Integer digitIndex(long j) {
        Integer valueOf = Integer.valueOf(digitKeys.indexOf(new CellMask(j)));
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            Integer valueOf2 = Integer.valueOf(numpadKeys.indexOf(new CellMask(j)));
            if (valueOf2.intValue() >= 0) {
                return valueOf2;
            }
            return null;
        }
        return valueOf;
    }

    /**
     * Order matters. A move key gives a GridMove, delete or digit 0 clears, and digits 1..i become
     * a Digit. With i = 6, key 7 gives null.
     */
    public static final MoveDelta keyDisplay(int i, long j) {
        ValuePair deltaFor = deltaFor(j);
        if (deltaFor != null) {
            return new GridMove(((Number) deltaFor.first).intValue(), ((Number) deltaFor.second).intValue());
        }
        if (isDeleteKey(j)) {
            return ClearMove.INSTANCE;
        }
        Integer digitIndex = digitIndex(j);
        if (digitIndex == null) {
            return null;
        }
        int intValue = digitIndex.intValue();
        if (intValue == 0) {
            return ClearMove.INSTANCE;
        }
        if (intValue <= i) {
            return new Digit(intValue);
        }
        return null;
    }

    /** guessPanel under the names the boards call: any modifier, any 3-argument key handler (key, shift, repeat). */
    public static final Modifier4 handleKeys(Object modifier, boolean enabled, boolean movesOnly, Object handler, Object composer, int changed, int defaults) {
        return Modifier4.wrap(guessPanel(Modifier4.wrap(modifier), enabled, movesOnly, asKeyHandler(handler), (Composer) composer, changed, defaults));
    }

    /**
     * Same forwarding as handleKeys; keyHandlerModifier and keyHandler below are identical too.
     */
    public static final Modifier4 keyInput(Object modifier, boolean enabled, boolean movesOnly, Object handler, Object composer, int changed, int defaults) {
        return Modifier4.wrap(guessPanel(Modifier4.wrap(modifier), enabled, movesOnly, asKeyHandler(handler), (Composer) composer, changed, defaults));
    }

    public static final Modifier4 keyHandlerModifier(Object modifier, boolean enabled, boolean movesOnly, Object handler, Object composer, int changed, int defaults) {
        return Modifier4.wrap(guessPanel(Modifier4.wrap(modifier), enabled, movesOnly, asKeyHandler(handler), (Composer) composer, changed, defaults));
    }

    public static final Modifier4 keyHandler(Object modifier, boolean enabled, boolean movesOnly, Object handler, Object composer, int changed, int defaults) {
        return Modifier4.wrap(guessPanel(Modifier4.wrap(modifier), enabled, movesOnly, asKeyHandler(handler), (Composer) composer, changed, defaults));
    }

    /** The handler as guessPanel keeps it; a plain 3-argument function is called through. */
    static CellFunction asKeyHandler(Object handler) {
        if (handler instanceof CellFunction) {
            return (CellFunction) handler;
        }
        final kotlin.jvm.functions.Function3 function = (kotlin.jvm.functions.Function3) handler;
        return new CellFunction() {
            @Override
            public Object c(Object key, Object shift, Object repeat) {
                return function.invoke(key, shift, repeat);
            }
        };
    }

    /** applyHighlight under the name BondHintContent calls: the shown cell of a columns x rows grid tinted. */
    public static Modifier4 gridBackground(Object modifier, Integer cell, int columns, int rows, long color) {
        return Modifier4.wrap(applyHighlight(Modifier4.wrap(modifier), cell, columns, rows, color));
    }

    /** applyHighlight on a modifier under its base name (the pipes board body's). */
    public static Modifier3 applyHighlight(rp1 modifier, Integer cell, int columns, int rows, long color) {
        return applyHighlight(Modifier4.wrap(modifier), cell, columns, rows, color);
    }

    public static Modifier3 applyHighlight(Modifier3 modifier3, Integer num, int i, int i2, long j) {
        // With no cell the modifier is returned unchanged; otherwise the highlight is drawn
        // together with the content.
        if (num == null) {
            return modifier3;
        }
        return ModifierOps.drawWithContent(modifier3, new CellHighlight(0.0f, i, i2, j, num));
    }

    /** deltaFor as an obfuscated pair (row delta e, column delta f), the crossword key handler's name. */
    public static final p02 a(long j) {
        ValuePair delta = deltaFor(j);
        return delta == null ? null : new p02(delta.first, delta.second);
    }

    /** The submit key (Enter or the numpad's): the Code Breaker tower's TowerMark, "Enter submits". */
    public static final boolean g(long j) {
        return CellUtils.isSubmitKey(j);
    }

    /** = isDeleteKey. */
    public static final boolean h(long j) {
        return isDeleteKey(j);
    }

    /** = keyToChar. */
    public static final Character i(long j) {
        return keyToChar(j);
    }

    /** = digitIndex. */
    public static final Integer c(long j) {
        return digitIndex(j);
    }

    /** A key that acts on the selected square: select, pad centre or enter (reveal, shade). */
    public static final boolean f(long j) {
        return CellUtils.isSelectKey(j);
    }

    /** = applyKeyDelta. */
    public static final Integer j(Integer num, long j, int rows, int columns) {
        return applyKeyDelta(num, j, rows, columns);
    }

    /** = wrapIndex. */
    public static final int m(int cell, int rowStep, int columnStep, int rows, int columns) {
        return wrapIndex(cell, rowStep, columnStep, rows, columns);
    }

    public static final boolean isHintKey(long j) {
        int i = CellMask.INIT_STATE;
        // The cancel keys also count as hint keys.
        return CellMask.codesEqual(j, CellMask.HINT) || isCancelKey(j);
    }

    public static final boolean isCancelKey(long j) {
        int i = CellMask.INIT_STATE;
        return CellMask.codesEqual(j, CellMask.CANCEL) || CellMask.codesEqual(j, CellMask.NUMPAD_CANCEL);
    }

    public static final boolean isDeleteKey(long j) {
        int i = CellMask.INIT_STATE;
        return CellMask.codesEqual(j, CellMask.DELETE) || CellMask.codesEqual(j, CellMask.DELETE_ALT);
    }

    /**
     * A letter's table index is added to 'a', so LETTER_C (index 2) gives 'c'. Only lowercase is
     * produced, and non-letters give null.
     */
    public static final Character keyToChar(long j) {
        Number valueOf = Integer.valueOf(letterKeys.indexOf(new CellMask(j)));
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            return Character.valueOf((char) (valueOf.intValue() + 97));
        }
        return null;
    }

    /**
     * A key that is not a move gives null. With no current cell the result is cell 0 rather than a
     * moved cell; otherwise the move is clamped by wrapIndex with i rows and i2 columns.
     */
    public static final Integer applyKeyDelta(Integer num, long j, int i, int i2) {
        ValuePair deltaFor = deltaFor(j);
        if (deltaFor == null) {
            return null;
        }
        int intValue = ((Number) deltaFor.first).intValue();
        int intValue2 = ((Number) deltaFor.second).intValue();
        return Integer.valueOf(num == null ? 0 : wrapIndex(num.intValue(), intValue, intValue2, i, i2));
    }

    /**
     * From cell i, heading (i2 rows, i3 columns) on a grid of i4 columns and i5 rows, this finds
     * the cell whose group number from actionFunction is non-negative and differs from the
     * start's. Only cells strictly ahead count, and the score is forward distance plus twice the
     * sideways distance; the lowest wins, with ties going to the lower index. With 5 columns,
     * start 7, heading right: cell 9 scores 2 and beats cell 3 (score 3). If nothing qualifies, i
     * is returned.
     */
    public static final int nearestCell(int i, int i2, int i3, int i4, int i5, ActionFunction actionFunction) {
        int intValue = ((Number) actionFunction.invoke(Integer.valueOf(i))).intValue();
        int i6 = i / i4;
        int i7 = i % i4;
        int i8 = i5 * i4;
        int i9 = Integer.MAX_VALUE;
        int i10 = i;
        for (int i11 = 0; i11 < i8; i11++) {
            int intValue2 = ((Number) actionFunction.invoke(Integer.valueOf(i11))).intValue();
            if (intValue2 >= 0 && intValue2 != intValue) {
                int i12 = (i11 / i4) - i6;
                int i13 = (i11 % i4) - i7;
                int i14 = (i12 * i2) + (i13 * i3);
                if (i14 > 0) {
                    int abs = Math.abs((i13 * i2) + (i12 * i3));
                    int i15 = (abs << 1) + i14;
                    if (i15 < i9) {
                        i10 = i11;
                        i9 = i15;
                    }
                }
            }
        }
        return i10;
    }

    public static final Character operatorSymbol(long j, boolean z) {
        // With the flag set, digit 8 (main or numpad) gives '*', and EQUALS gives '+' below.
        // LETTER_X gives '*' whatever the flag.
        if (z) {
            Integer digitIndex = digitIndex(j);
            if (digitIndex != null && digitIndex.intValue() == 8) {
                return '*';
            }
        }
        int i = CellMask.INIT_STATE;
        if (CellMask.codesEqual(j, CellMask.PLUS) || CellMask.codesEqual(j, CellMask.NUMPAD_PLUS)) {
            return '+';
        }
        if (CellMask.codesEqual(j, CellMask.EQUALS) && z) {
            return '+';
        }
        if (CellMask.codesEqual(j, CellMask.MINUS) || CellMask.codesEqual(j, CellMask.NUMPAD_MINUS)) {
            return '-';
        }
        if (CellMask.codesEqual(j, CellMask.NUMPAD_MULTIPLY) || CellMask.codesEqual(j, CellMask.LETTER_X)) {
            return '*';
        }
        if (CellMask.codesEqual(j, CellMask.SLASH) || CellMask.codesEqual(j, CellMask.NUMPAD_DIVIDE)) {
            return '/';
        }
        return null;
    }

    public static final int wrapIndex(int i, int i2, int i3, int i4, int i5) {
        // Row and column are clamped to the grid separately, so a move past an edge stays on the
        // edge cell. With 5 columns, moving right from cell 9 (row 1, column 4) keeps column 4,
        // giving 9.
        return Ranges.coerceIn((i / i5) + i2, 0, i4 - 1) * i5 + Ranges.coerceIn((i % i5) + i3, 0, i5 - 1);
    }
}
