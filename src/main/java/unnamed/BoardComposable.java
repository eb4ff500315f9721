/*
 * Renders a word-guessing board inside a box-constraints scope as one column: a title line, a grid
 * of letter cells and an on-screen keyboard. A scale factor comes from the space available.
 * Callbacks and lookups are stored in composer slots and rebuilt only when the composer reports
 * that one of their inputs changed. These include the key handler, the row and cell lookups, and
 * the Delete, Enter and per-letter actions. Keyboard letters are coloured by the best match value
 * each letter reached over all guesses. Every node start, reuse, update and end call on the
 * composer must stay paired and in the written order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the inputs for one composition of the board; c is the composable body, called with the
 * scope, the composer and the change flags.
 */
public final class BoardComposable implements vn0 {
    public final boolean enabled;
    public final boolean acceptKeys;
    public final un0 onInput;
    public final ItemState state;
    public final qn0 onStateChange;
    public final qn0 onMessageChange;
    public final MutableState message;
    public final qn0 finishedText;
    public final BoardInfo colors;
    public final Colour palette;
    /**
     * Letter positions in this string index letterStates and give each key's id; every letter in
     * the guesses and the key rows is looked up here.
     */
    public final String alphabet;
    /**
     * Rows of keyboard letters as strings; the last row also gets the Del and Enter keys, and an
     * empty list ends c early.
     */
    public final List keyRows;
    public final BoardHighlight highlight;
    public final boolean gridEnabled;
    public final qn0 keyLabel;
    public final long fontSize;
    public final ButtonShape font;
    /**
     * Light-theme key colours by match value: period and offset for value 0, baseSpec for 2, mode
     * for any other seen value.
     */
    public final RepeatSpec keyColors;

    public BoardComposable(boolean enabled, boolean acceptKeys, un0 onInput, ItemState state, qn0 onStateChange, qn0 onMessageChange, MutableState message, qn0 finishedText, BoardInfo colors, Colour palette, String alphabet, List keyRows, BoardHighlight highlight, boolean gridEnabled, qn0 keyLabel, long fontSize, ButtonShape font, RepeatSpec keyColors) {
        this.enabled = enabled;
        this.acceptKeys = acceptKeys;
        this.onInput = onInput;
        this.state = state;
        this.onStateChange = onStateChange;
        this.onMessageChange = onMessageChange;
        this.message = message;
        this.finishedText = finishedText;
        this.colors = colors;
        this.palette = palette;
        this.alphabet = alphabet;
        this.keyRows = keyRows;
        this.highlight = highlight;
        this.gridEnabled = gridEnabled;
        this.keyLabel = keyLabel;
        this.fontSize = fontSize;
        this.font = font;
        this.keyColors = keyColors;
    }

    /**
     * Builds or skips the board for one pass; the composer stores remembered slots and groups, and
     * changedArg carries the caller's change bits.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = LineSolver.SET_MODIFIER;
        NodeCallback keyHashApplier = LineSolver.KEY_HASH_APPLIER;
        NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
        NodeSetter setLocalMap = LineSolver.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) scopeArg;
        mo0 composer = (mo0) composerArg;
        int intValue = (Integer) changedArg;
        float keySpacing = ToggleStyles.keySpacing;
        float baseHeight = ToggleStyles.baseHeight;
        ToggleStyles keyStyles = ToggleStyles.INSTANCE;
        boxConstraintsScope.getClass();
        // When the caller left bits 1 and 2 unset, the composer decides whether the scope changed
        // and sets 4 (changed) or 2 (unchanged).
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxConstraintsScope) ? 4 : 2;
        }
        // The body runs when composer.O allows it; its second argument is false only when the
        // masked flags equal 18, and otherwise R() skips the whole board.
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            // Scale is the smaller of the height and width ratios to the base size, clamped to
            // 1..1.5; a height ratio of 1.2 and a width ratio of 2 give 1.2, and a screen smaller
            // than the base gives 1.0.
            float scale = Ranges.coerceIn(Math.min(boxConstraintsScope.maxHeight() / baseHeight, boxConstraintsScope.maxWidth() / ToggleStyles.baseWidth), 1.0f, 1.5f);
            Modifier4 padded = FlowUtils2.paddingSymmetricDefault(Size2.FILL_SIZE, 12.0f, 0.0f, 2);
            un0 onInput = this.onInput;
            // The five change checks are OR-ed with the non-short-circuit operator so every input
            // is always registered with the composer; message is not among them.
            boolean inputChanged = composer.g(onInput);
            boolean enabled = this.enabled;
            boolean enabledChanged = inputChanged | composer.h(enabled);
            ItemState state = this.state;
            boolean stateChanged = enabledChanged | composer.i(state);
            qn0 onStateChange = this.onStateChange;
            boolean stateCallbackChanged = stateChanged | composer.g(onStateChange);
            qn0 onMessageChange = this.onMessageChange;
            boolean handlerChanged = stateCallbackChanged | composer.g(onMessageChange);
            // L() reads the next remembered slot; Empty.SENTINEL means nothing has been stored
            // yet, so a new handler is made and saved with g0.
            Object handlerSlot = composer.L();
            MutableState message = this.message;
            EmptyMarker empty = Empty.SENTINEL;
            if (handlerChanged || handlerSlot == empty) {
                handlerSlot = new ClueSelectionHandler(onInput, enabled, state, onStateChange, onMessageChange, message);
                composer.g0(handlerSlot);
            }
            vn0 keyHandler = (vn0) handlerSlot;
            // Wraps the padded modifier with hardware-key handling through keyHandler, gated by
            // enabled and acceptKeys.
            Modifier4 columnModifier = PuzzleKeys.handleKeys(padded, enabled, this.acceptKeys, keyHandler, composer, 6, 0);
            HorizontalBias titleAlignment = LineSolver.TITLE_ALIGNMENT;
            pt columnPolicy = nt.a(IndexUtils.TOP, titleAlignment, composer, 48);
            // Column node emission: the composite key hash, the local map and the scoped modifier
            // are read first; a0 opens the node, then it is created on insert or reused with j0.
            int columnHash = Long.hashCode(composer.T);
            s32 columnLocals = composer.m();
            Modifier4 columnNodeModifier = FlowUtils2.rememberScopedModifier(composer, columnModifier);
            Layout2.COMPANION.getClass();
            composer.a0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = ComposeTypes.NODE_FACTORY;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash, then
            // modifier.
            CellFactory.update(setMeasurePolicy, composer, columnPolicy);
            CellFactory.update(setLocalMap, composer, columnLocals);
            TextBuilder.applyKeyHash(columnHash, composer, setKeyHash, composer, keyHashApplier);
            CellFactory.update(setModifier, composer, columnNodeModifier);
            String title;
            // Title priority: a pending message, then finishedText for a lost state (out of guesses), else the
            // remaining count; 6 allowed with 2 made gives "4 guesses left".
            if ((String) message.getValue() != null) {
                title = (String) message.getValue();
            } else if (state.isHidden()) {
                title = (String) this.finishedText.i(state);
            } else {
                TextFieldText textFieldText = (TextFieldText) state;
                title = TextBuilder.withSuffix(" guesses left", textFieldText.maxGuesses() - textFieldText.guesses().size());
            }
            // Dark mode decides throughout whether colours come from colors (BoardInfo) or from
            // palette and keyColors.
            boolean dark = ThemeSelector.isDark();
            Style style = ((fc3) composer.k(TypographyLookup.TypographyLocal)).m;
            String currentMessage = (String) message.getValue();
            BoardInfo colors = this.colors;
            Colour palette = this.palette;
            // Plain textColor only when there is no message and the state is not hidden; otherwise
            // highlightColor in dark mode and palette.messageColor in light mode.
            long titleColor = currentMessage == null && !state.isHidden() ? colors.textColor : dark ? colors.highlightColor : palette.messageColor;
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            TextComposables.text(title, FlowUtils2.paddingSymmetricDefault(Size2.fillWidth(modifier, 1.0f), 0.0f, 4.0f, 1), titleColor, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 1, style, composer, 48, 221184, 80888);
            // The state is treated as a TextFieldText from here on for guess count, word length,
            // guesses and answer.
            TextFieldText textFieldText = (TextFieldText) state;
            int guessCount = textFieldText.maxGuesses();
            int letterCount = textFieldText.wordLength();
            // The cell index table is remembered and rebuilt only when maxGuesses or wordLength
            // change.
            boolean sizeChanged = composer.e(guessCount) | composer.e(letterCount);
            Object cellSlot = composer.L();
            if (sizeChanged || cellSlot == empty) {
                int slotRows = textFieldText.maxGuesses();
                ArrayList cellRows = new ArrayList(slotRows);
                cellSlot = cellRows;
                for (int row = 0; row < slotRows; row++) {
                    int columns = textFieldText.wordLength();
                    int[] cells = new int[columns];
                    for (int column = 0; column < columns; column++) {
                        // Cell ids run row by row: with wordLength 5, row 2 holds ids 10 to 14.
                        cells[column] = textFieldText.wordLength() * row + column;
                    }
                    cellRows.add(cells);
                }
                composer.g0(cellSlot);
            }
            List cellIndices = (List) cellSlot;
            int rows = textFieldText.maxGuesses();
            // Flat list of one letter per cell, null where that row has no guess yet.
            int cellCount = textFieldText.wordLength() * rows;
            ArrayList letters = new ArrayList(cellCount);
            for (int cell = 0; cell < cellCount; cell++) {
                List guesses = textFieldText.guesses();
                int guessIndex = cell / textFieldText.wordLength();
                String guess = (String) CollectionUtils.getOrNull(guessIndex, guesses);
                // Cell 7 with wordLength 5 reads guess 1 at position 2; a row past the last guess
                // gets null from getOrNull.
                Character letter = guess != null ? Character.valueOf(guess.charAt(cell % textFieldText.wordLength())) : null;
                letters.add(letter);
            }
            // Two StateLookup objects, modes 0 and 1, are kept in separate slots and rebuilt only
            // when state changes; they are passed as the row and cell lookups.
            boolean rowLookupChanged = composer.i(state);
            Object rowLookupSlot = composer.L();
            if (rowLookupChanged || rowLookupSlot == empty) {
                rowLookupSlot = new StateLookup(state, (byte) 0);
                composer.g0(rowLookupSlot);
            }
            qn0 rowLookup = (qn0) rowLookupSlot;
            boolean cellLookupChanged = composer.i(state);
            Object cellLookupSlot = composer.L();
            if (cellLookupChanged || cellLookupSlot == empty) {
                cellLookupSlot = new StateLookup(state, (byte) 1);
                composer.g0(cellLookupSlot);
            }
            // The animated grid state is built from the letters, the index table and both lookups,
            // and is handed to the grid content below.
            ListItemAnimState gridState = BoardAnimator.rememberBoardState(letters, cellIndices, rowLookup, (qn0) cellLookupSlot, composer, 0, 0);
            // The grid box fills the width; its content is a composable lambda keyed 1675306620
            // that receives the style inputs, the scale, the theme flag, gridState and message.
            Draw.box(Size2.fillWidth(new m91(1.0f, true), 1.0f), LineSolver.GRID_ALIGNMENT, ListUtils2.composableLambda(1675306620, new PuzzleGridContent2(state, scale, dark, palette, this.highlight, this.gridEnabled, this.keyLabel, this.fontSize, this.font, gridState, message), composer), composer, 3120, 4);
            a50.o(composer, Size2.height(modifier, 8.0f));
            String alphabet = this.alphabet;
            int length = alphabet.length();
            // -1 marks a letter never guessed, so any match value from enumerateMatchPatterns
            // replaces it.
            int[] letterStates = new int[length];
            for (int i = 0; i < length; i++) {
                letterStates[i] = -1;
            }
            // Best match value seen for each keyboard letter over all guesses.
            Iterator it = textFieldText.guesses().iterator();
            while (it.hasNext()) {
                String guess = (String) it.next();
                guess.getClass();
                // One match value per guess position; a larger value wins, so a letter seen with 1
                // in one guess and 2 in another ends at 2.
                ArrayList matches = UiHelpers.enumerateMatchPatterns(guess, textFieldText.answer());
                int position = 0;
                int matchIndex = 0;
                while (position < guess.length()) {
                    char letter = guess.charAt(position);
                    int nextMatch = matchIndex + 1;
                    int letterIndex = ListUtils.indexOf(alphabet, letter, 0, 6);
                    if (((Number) matches.get(matchIndex)).intValue() > letterStates[letterIndex]) {
                        letterStates[letterIndex] = ((Number) matches.get(matchIndex)).intValue();
                    }
                    position++;
                    matchIndex = nextMatch;
                }
            }
            List keyRows = this.keyRows;
            Iterator rowLengthIt = keyRows.iterator();
            // With no key rows, Errors.collectionEmpty is called and c returns null without
            // emitting the keyboard.
            if (!rowLengthIt.hasNext()) {
                Errors.collectionEmpty();
                return null;
            }
            // The longest row length sets the side insets that centre the shorter rows.
            int longestRow = ((String) rowLengthIt.next()).length();
            while (rowLengthIt.hasNext()) {
                int rowLength = ((String) rowLengthIt.next()).length();
                if (longestRow < rowLength) {
                    longestRow = rowLength;
                }
            }
            // Keyboard height is at most baseHeight times scale (its rows' own height on a phone), at full width
            // with 6 units of bottom padding. A fixed baseHeight * scale (640 dp) would leave the grid no room: read as
            // heightIn(max), a GUESS (merger2-w13).
            Modifier4 keyboardModifier = FlowUtils2.paddingEdgesDefault(RectUtils.withInsets(Size2.fillWidth(ModifierOps.heightIn(modifier, Float.NaN, baseHeight * scale), 1.0f)), 0.0f, 0.0f, 0.0f, 6.0f, 7);
            // Both the gap between rows and the gap between keys grow with scale.
            float spacing = keySpacing * scale;
            pt keyboardPolicy = nt.a(new SpacedArrangement(spacing, true, new AlignmentFunction((byte) 17)), LineSolver.KEYBOARD_ALIGNMENT, composer, 0);
            // Keyboard column node, emitted with the same sequence as the outer column.
            int keyboardHash = Long.hashCode(composer.T);
            s32 keyboardLocals = composer.m();
            Modifier4 keyboardNodeModifier = FlowUtils2.rememberScopedModifier(composer, keyboardModifier);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            CellFactory.update(setMeasurePolicy, composer, keyboardPolicy);
            CellFactory.update(setLocalMap, composer, keyboardLocals);
            TextBuilder.applyKeyHash(keyboardHash, composer, setKeyHash, composer, keyHashApplier);
            CellFactory.update(setModifier, composer, keyboardNodeModifier);
            // Opens a group around the row loop; the matching q(false) follows the loop.
            composer.X(-2110597920);
            Iterator rowIt = keyRows.iterator();
            int rowIndex = 0;
            while (rowIt.hasNext()) {
                Object next = rowIt.next();
                int nextRow = rowIndex + 1;
                // Guards against the row counter overflowing past Integer.MAX_VALUE.
                if (rowIndex < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                String row = (String) next;
                boolean lastRow = rowIndex == keyRows.size() - 1;
                // Rows other than the last get half of the length difference as weight on each
                // side; longest 10 and row 9 give 0.5 per side, while the last row is filled by
                // Del and Enter instead.
                float inset = lastRow ? 0.0f : (longestRow - row.length()) / 2.0f;
                Modifier4 rowModifier = Size2.fillWidth(modifier, 1.0f);
                // Each row is its own node with spaced, centred children, emitted with the same
                // start and update sequence as the columns.
                Row2 rowPolicy = wh2.a(new SpacedArrangement(spacing, true, new AlignmentFunction((byte) 17)), LineSolver.KEY_ROW_ALIGNMENT, composer, 0);
                int rowHash = Long.hashCode(composer.T);
                s32 rowLocals = composer.m();
                Modifier4 rowNodeModifier = FlowUtils2.rememberScopedModifier(composer, rowModifier);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                CellFactory.update(setMeasurePolicy, composer, rowPolicy);
                CellFactory.update(setLocalMap, composer, rowLocals);
                TextBuilder.applyKeyHash(rowHash, composer, setKeyHash, composer, keyHashApplier);
                CellFactory.update(setModifier, composer, rowNodeModifier);
                // Only a positive inset emits the weighted leading spacer; each branch opens a
                // differently keyed group so the slot layout stays consistent.
                int insetSign = inset > 0.0f ? 1 : inset == 0.0f ? 0 : -1;
                if (insetSign > 0) {
                    composer.X(787190190);
                    a50.o(composer, WeightModifier.applyWeight(modifier, inset));
                } else {
                    composer.X(-1366880976);
                }
                composer.q(false);
                // The last row starts with Del, weighted 1.5 against 1 for a letter key, with id
                // 4001.
                if (lastRow) {
                    composer.X(-1366826695);
                    Modifier4 deleteModifier = WeightModifier.applyWeight(modifier, 1.5f);
                    Shader3 deleteBrush;
                    long deleteText;
                    // Dark mode uses the board key and text colours; light mode uses the palette's
                    // action-key brush and text, while the outline always comes from the palette.
                    if (dark) {
                        deleteBrush = new SolidShader(colors.keyColor);
                        deleteText = colors.textColor;
                    } else {
                        deleteBrush = palette.actionKey.brush();
                        deleteText = palette.actionKey.textColor;
                    }
                    Color2 deleteOutline = palette.actionKey.outline;
                    // The delete action (ActionTask mode 1) is rebuilt when enabled, state or
                    // either callback changes.
                    boolean deleteChanged = composer.h(enabled) | composer.i(state) | composer.g(onStateChange) | composer.g(onMessageChange);
                    Object deleteSlot = composer.L();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new ActionTask(enabled, state, onStateChange, onMessageChange, message, (byte) 1);
                        composer.g0(deleteSlot);
                    }
                    fn0 onDelete = (fn0) deleteSlot;
                    BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
                    keyStyles.keyButton("Del", deleteModifier, enabled, 4001, this.highlight, this.fontSize, this.font, deleteBrush, deleteText, deleteOutline, null, true, scale, onDelete, composer, 3078, 24630);
                    composer.q(false);
                } else {
                    composer.X(-1366343312);
                    composer.q(false);
                }
                composer.X(787211951);
                for (int position = 0; position < row.length(); position++) {
                    char letter = row.charAt(position);
                    // A letter's state is looked up by its alphabet position.
                    int letterState = letterStates[ListUtils.indexOf(alphabet, letter, 0, 6)];
                    RepeatSpec keyColors = this.keyColors;
                    Shader3 keyBrush;
                    // Dark: unseen uses keyColor, 0 uses keyColor at 30% alpha, 2 uses
                    // correctColor, and any other value uses presentColor.
                    if (dark) {
                        if (letterState != -1) {
                            if (letterState != 0) {
                                if (letterState != 2) {
                                    keyBrush = new SolidShader(ToggleStyles.presentColor);
                                } else {
                                    keyBrush = new SolidShader(ToggleStyles.correctColor);
                                }
                            } else {
                                keyBrush = new SolidShader(Color2.withAlpha(0.3f, colors.keyColor));
                            }
                        } else {
                            keyBrush = new SolidShader(colors.keyColor);
                        }
                    } else {
                        // Light: unseen uses palette.keyFill, 0 uses keyColors.period, 2 uses the
                        // baseSpec brush, and other values use the mode brush.
                        keyBrush = letterState != -1 ? letterState != 0 ? letterState != 2 ? ((StrokeStyle) keyColors.mode).brush() : ((StrokeStyle) keyColors.baseSpec).brush() : new SolidShader(keyColors.period)
                                : new SolidShader(palette.keyFill);
                    }
                    long keyText;
                    if (dark) {
                        if (letterState != -1) {
                            if (letterState != 0) {
                                // In dark mode value 2 takes the baseSpec text colour, other
                                // positive values take the mode text colour, and 0 uses the text
                                // colour at 40% alpha.
                                long correctText = ((StrokeStyle) keyColors.baseSpec).size;
                                Color2 boxedText = new Color2(correctText);
                                if (letterState != 2) {
                                    boxedText = null;
                                }
                                keyText = boxedText != null ? boxedText.value : ((StrokeStyle) keyColors.mode).size;
                            } else {
                                keyText = Color2.withAlpha(0.4f, colors.textColor);
                            }
                        } else {
                            keyText = colors.textColor;
                        }
                    } else {
                        keyText = letterState != -1 ? letterState != 0 ? letterState != 2 ? ((StrokeStyle) keyColors.mode).size : ((StrokeStyle) keyColors.baseSpec).size : keyColors.offset : palette.keyText;
                    }
                    // An outline is drawn only for values 1 and 2, and is dropped in dark mode
                    // just below.
                    Color2 outline = letterState != 1 ? letterState != 2 ? null : ((StrokeStyle) keyColors.baseSpec).fallbackColor : ((StrokeStyle) keyColors.mode).fallbackColor;
                    String label = (String) this.keyLabel.i(letter);
                    Modifier4 keyModifier = WeightModifier.applyWeight(modifier, 1.0f);
                    // Letter ids are 3000 plus the alphabet index, which keeps them apart from
                    // Enter (4000) and Del (4001) while the alphabet has fewer than 1000 letters.
                    int keyId = ListUtils.indexOf(alphabet, letter, 0, 6) + 3000;
                    if (dark) {
                        outline = null;
                    }
                    // The match value is passed to the key only in light mode.
                    Integer shownState = letterState;
                    if (dark) {
                        shownState = null;
                    }
                    // The letter action is also keyed on the letter itself, so each key keeps its
                    // own remembered callback.
                    boolean letterChanged = composer.h(enabled) | composer.i(state) | composer.g(onStateChange) | composer.g(onMessageChange) | composer.c(letter);
                    Object letterSlot = composer.L();
                    if (letterChanged || letterSlot == empty) {
                        letterSlot = new LetterKeyAction(letter, enabled, state, onStateChange, onMessageChange, message);
                        composer.g0(letterSlot);
                    }
                    fn0 onLetter = (fn0) letterSlot;
                    BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
                    keyStyles.keyButton(label, keyModifier, enabled, keyId, this.highlight, this.fontSize, this.font, keyBrush, keyText, outline, shownState, false, scale, onLetter, composer, 0, 24624);
                }
                composer.q(false);
                // The trailing spacer mirrors the leading one so the row stays centred.
                if (insetSign > 0) {
                    composer.X(787286670);
                    a50.o(composer, WeightModifier.applyWeight(modifier, inset));
                } else {
                    composer.X(-1363890096);
                }
                composer.q(false);
                // The last row ends with Enter, styled like Del, with id 4000 and ActionTask mode
                // 0.
                if (lastRow) {
                    composer.X(-1363835908);
                    Modifier4 enterModifier = WeightModifier.applyWeight(modifier, 1.5f);
                    long enterText;
                    Shader3 enterBrush;
                    if (dark) {
                        enterBrush = new SolidShader(colors.keyColor);
                        enterText = colors.textColor;
                    } else {
                        enterBrush = palette.actionKey.brush();
                        enterText = palette.actionKey.textColor;
                    }
                    Color2 enterOutline = palette.actionKey.outline;
                    boolean enterChanged = composer.h(enabled) | composer.i(state) | composer.g(onStateChange) | composer.g(onMessageChange);
                    Object enterSlot = composer.L();
                    if (enterChanged || enterSlot == empty) {
                        enterSlot = new ActionTask(enabled, state, onStateChange, onMessageChange, message, (byte) 0);
                        composer.g0(enterSlot);
                    }
                    fn0 onEnter = (fn0) enterSlot;
                    BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
                    keyStyles.keyButton("Enter", enterModifier, enabled, 4000, this.highlight, this.fontSize, this.font, enterBrush, enterText, enterOutline, null, true, scale, onEnter, composer, 3078, 24630);
                    composer.q(false);
                } else {
                    composer.X(-1363355408);
                    composer.q(false);
                }
                // Closes the row node; the q(false) and two q(true) calls after the loop close the
                // loop group, the keyboard node and the outer column.
                composer.q(true);
                rowIndex = nextRow;
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            // Skips composition and leaves the previous output in place.
            composer.R();
        }
        return fe3.a;
    }
}
