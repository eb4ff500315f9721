/*
 * Defines the word wheel puzzle type: its id, title, help text, accent colour, puzzle generation,
 * hints, and the composable screen, preview and heading button. Content keeps state in the
 * composition: the layout, the selected wheel indices, a message and error flag, a notice, a
 * saveable shuffle count and the derived letter order. It then draws WordSearchContent inside a
 * guess panel, whose submit action is built from the callback and the layout, selection and notice
 * holders. submitWord turns selected indices into a word, clears the selection and classifies the
 * word. It then either sends layout.withWord to the callback or sets an error message. wheelKeys
 * maps a word to wheel-index keys offset by 1000, and drawTile paints one grid cell.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class WordWheelGame implements GameType {
    public static final WordWheelGame INSTANCE = new WordWheelGame();
    public static final List INSTRUCTIONS = Collections2.listOf(new String[]{"Spell words from the wheel by swiping across its letters, or tap them in turn and press Enter.", "Each letter on the wheel is used at most once in a word, and no word is shorter than the grid's shortest.", "A word the grid holds fills its slot. Fill every slot to finish.", "Other real words count as bonus words. They are never needed.", "Shuffle moves the letters round the wheel and changes nothing else."});
    public static final List KEYBOARD_HELP = Collections2.listOfOne("Type letters from the wheel, Backspace deletes, Enter tries the word, Escape clears it.");
    public static final SimpleLazy VARIANTS;
    public static final float LETTER_SIZE;
    public static final float WHEEL_SIZE;
    public static final float CORNER_RADIUS;
    public static final float ROW_HEIGHT;
    /** WordSearchContent's sizes: the ↻/✕ buttons' and the summary line's height, the word row's, the wheel's largest side (GUESS). */
    public static final float buttonSize = 48.0F;
    public static final float wordRowHeight = 40.0F;
    public static final float maxBoardSize = 300.0F;

    static {
        // getVariants reads the list through this supplier's wrapper.
        TaggedSupplier variantsSupplier = new TaggedSupplier((byte) 18);
        VARIANTS = new SimpleLazy(variantsSupplier);
        LETTER_SIZE = 52.0F;
        WHEEL_SIZE = 290.0F;
        CORNER_RADIUS = 22.0F;
        ROW_HEIGHT = 40.0F;
    }

    /** Checks the word spelled by the selected wheel indices and reports the outcome. */
    public static final void submitWord(ActionFunction onAction, MutableValue layoutState, MutableValue selection, MutableValue message, MutableValue isError, List indices) {
        // The layout is read from the holder when the word is submitted, so a callback built
        // earlier still sees the current board.
        WordLayout layout = (WordLayout) layoutState.getValue();
        ArrayList letters = new ArrayList<>(Collections2.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            // Each index must fall inside layout.letters, or charAt throws. With letters "TAC" and
            // indices [2,1,0] this collects 'C','A','T', joined below with no separator into
            // "CAT".
            int index = ((Number) iterator.next()).intValue();
            letters.add(Character.valueOf(layout.letters.charAt(index)));
        }
        String word = CollectionsExt.joinToString(letters, "", null, null, null, 62);
        // The selection is cleared before any check, so every submission starts the next word from
        // scratch, even an empty or rejected one.
        selection.setValue(EmptyList.INSTANCE);
        // An empty selection returns here and leaves the message and error flag untouched.
        if (word.length() == 0) {
            return;
        }
        WordKind check = WordGridUtils.classifyWord(layout, word);
        // A word that fills a slot clears the message, leaves isError as it was, and sends
        // layout.withWord(word) to the callback.
        if (check instanceof SlotFills) {
            message.setValue(null);
            onAction.invoke(layout.withWord(word));
            return;
        }
        // A bonus word gets a non-error message and is also sent as layout.withWord(word).
        if (check.equals(CommonWord.INSTANCE)) {
            String upper = word.toUpperCase(Locale.ROOT);
            message.setValue("Bonus word: ".concat(upper));
            isError.setValue(Boolean.FALSE);
            onAction.invoke(layout.withWord(word));
            return;
        }
        // Each remaining case sets a message and isError true, then returns without calling
        // onAction.
        if (check.equals(Blocked.INSTANCE)) {
            String upper = word.toUpperCase(Locale.ROOT);
            message.setValue(upper.concat(" is already found"));
            isError.setValue(Boolean.TRUE);
            return;
        }
        if (check.equals(RareWord.INSTANCE)) {
            String upper = word.toUpperCase(Locale.ROOT);
            message.setValue(upper.concat(" is not in the word list"));
            isError.setValue(Boolean.TRUE);
            return;
        }
        if (check.equals(TooShort.INSTANCE)) {
            // The message names the layout's minimum; a minimum of 4 gives "Words here have 4
            // letters or more".
            message.setValue("Words here have " + layout.minWordLength() + " letters or more");
            isError.setValue(Boolean.TRUE);
            return;
        }
        if (check.equals(NotInDictionary.INSTANCE)) {
            String upper = word.toUpperCase(Locale.ROOT);
            message.setValue("The wheel cannot spell ".concat(upper));
            isError.setValue(Boolean.TRUE);
            return;
        }
        // Any other result from classifyWord reaches Check.unreachable.
        Check.unreachable();
    }

    /** Draws one grid tile as a rounded rectangle, either solid or with the theme's tile gradient. */
    public static final void drawTile(float left, float cellSize, float top, CanvasScope scope, boolean solid, long color, ButtonColors colors, int row, int column) {
        // Offset and size pack two float bit patterns into one long, x in the high 32 bits and y
        // in the low 32. x is the column centre plus 1, and y is row * cellSize * 0.8 plus 1.
        // Example: left 0, top 0, cellSize 50, row 2, column 1 gives x = 1.5 * 50 + 1 = 76 and y =
        // 2 * 50 * 0.8 + 1 = 81.
        long offset = (long) Float.floatToRawIntBits((column + 0.5F) * cellSize + left + 1.0F) << 32
                | Float.floatToRawIntBits(row * cellSize * 0.8F + top + 1.0F) & 0xffffffffL;
        // Each side is 80% of the cell less 2, so cellSize 50 gives 38. The corner radius is 12%
        // of the cell, 6 for cellSize 50, used for both radius components.
        float side = 0.8F * cellSize - 2.0F;
        long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
        // Without solid, the gradient is created for this tile's own offset and size.
        BrushSource brush = solid ? new SolidBrush(color) : colors.tileGradient.create(offset, size);
        float radius = 0.12F * cellSize;
        CanvasScope.drawRoundRect(scope, brush, offset, size, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                0.0F, null, 240);
    }

    /** = wheelKeys (the word wheel tutorial's name: the wheel letters to glow for a word). */
    public static final Set findWordSlots(WordLayout layout, String word) {
        return wheelKeys(layout, word);
    }

    /** Returns the keys (index + 1000) of the wheel letters that spell the given word. */
    public static final Set wheelKeys(WordLayout layout, String word) {
        List hinted = WordHints.commonWords;
        String letters = layout.letters;
        List path = EmptyList.INSTANCE;
        // The path starts empty, and each character of the word is passed to
        // WheelPaths.extendPath. A null result keeps the previous path, so a character that cannot
        // extend it is skipped and the search goes on.
        for (int i = 0; i < word.length(); i++) {
            ArrayList next = WheelPaths.extendPath(letters, path, word.charAt(i));
            if (next != null) {
                path = next;
            }
        }
        ArrayList keys = new ArrayList<>(Collections2.collectionSizeOrDefault(path, 10));
        Iterator iterator = path.iterator();
        while (iterator.hasNext()) {
            // Each wheel index becomes index + 1000, so index 3 becomes key 1003; collecting into
            // a set drops repeats.
            keys.add(Integer.valueOf(((Number) iterator.next()).intValue() + 1000));
        }
        return CollectionsExt.toSet(keys);
    }

    @Override
    public final List getInstructions() {
        return INSTRUCTIONS;
    }

    @Override
    public final PuzzleState generate(long seed, Difficulty2 difficulty) {
        // Tries the caller's seed first, then seed 1. If neither yields a layout, it logs a
        // warning and returns null, so callers must handle null.
        WordLayout layout = WordGridUtils.generatePuzzle(seed, difficulty);
        if (layout != null) {
            return layout;
        }
        WordLayout layout2 = WordGridUtils.generatePuzzle(1L, difficulty);
        if (layout2 != null) {
            return layout2;
        }
        Logger.warn("the fixed last-resort seed no longer proves a board");
        return null;
    }

    @Override
    public final HintResult getHint(PuzzleState state) {
        List hinted = WordHints.commonWords;
        // A null clue means no hint. Otherwise the result records whether the clue's word is in
        // WordHints.commonWords and carries two WheelHintMove actions, tagged 0 and 1.
        ScoreResult hint = CrosswordClues.buildClue((WordLayout) state, true);
        if (hint == null) {
            return null;
        }
        return new HintResult(hint, false, WordHints.commonWords.contains(hint.word), new WheelHintMove(hint, (byte) 0), new WheelHintMove(hint, (byte) 1), 10);
    }

    @Override
    public final long getAccentColor() {
        // Content uses the same ARGB value for the preview hue style's colour.
        return 4280848812L;
    }

    @Override
    public final String getId() {
        return "wordwheel";
    }

    @Override
    public final String getDescription() {
        return "Spell every word in the grid from the wheel";
    }

    @Override
    public final List getControlsHint() {
        return KEYBOARD_HELP;
    }

    @Override
    public final void Content(PuzzleState puzzleState, ActionFunction onAction, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1004352510);
        // Each of puzzleState, onAction, enabled and this adds a pair of bits to the caller's
        // bits. The higher bit of the pair (4, 32, 256, 2048) is set when the composer reports a
        // change, and the lower one (2, 16, 128, 1024) otherwise.
        int dirty = changed | (composer.changed(puzzleState) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        // The body is skipped only when (dirty & 0x493) equals 1170, meaning all four unchanged
        // bits are set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            WordLayout state = (WordLayout) puzzleState;
            Iterable words = state.words;
            String letters = state.letters;
            Companion companion = WordLayout.Companion;
            int stateBits = dirty & 0xe;
            // layoutState is given to the submit action, WordSearchContent and submitWord so they
            // read the layout through this holder.
            MutableValue layoutState = ParserKt.rememberUpdatedState(state, composer);
            ButtonColors defaults = ButtonColors.DEFAULT;
            ButtonColors themeColors = ThemeResolver.resolve(composer);
            boolean preview = PreviewFlags.inPreview();
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalTheme);
            List palette = ColorScheme2.PALETTE;
            boolean dark = ColorScheme2.isDark(theme);
            boolean lettersChanged = composer.changed(letters);
            Object hueValue = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults.EMPTY;
            // The hue is keyed on letters only, so a words change with the same letters keeps the
            // old hue. Each word adds row*7 + length*31 + column. Example: words at (0,0) with
            // length 3 and at (2,1) with length 4 give 93 + 139 = 232.
            if (lettersChanged || hueValue == empty) {
                // The hue is picked from a hash of the placed words.
                int hash = 0;
                for (PlacedWord placedWord : (Iterable<PlacedWord>) words) {
                    int textHash = placedWord.text.length() * 31;
                    hash = placedWord.row * 7 + textHash + placedWord.column + hash;
                }
                hueValue = ColorScheme2.pickHue(hash);
                composer.updateRememberedValue(hueValue);
            }
            Pair hue = (Pair) hueValue;
            float hueStart = ((Number) hue.first).floatValue();
            float hueEnd = ((Number) hue.second).floatValue();
            HintPaint colorSet;
            HueStyle hueStyle;
            // In preview, a HueStyle with the accent colour is built and the hint paint gets 7
            // with no colour. Otherwise it gets 6 with the theme surface colour and no hue style.
            // Each call sits in its own replaceable group, so the two branches keep separate
            // remembered state.
            if (preview) {
                hueStyle = new HueStyle(hueStart, hueEnd, dark, theme.background, ColorUtils.colorFromArgb(4280848812L));
                composer.startReplaceableGroup(1184912373);
                colorSet = Highlights.rememberHintPaint(0, 7, 0L, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1184913194);
                colorSet = Highlights.rememberHintPaint(0, 6, themeColors.surface.value, composer);
                composer.endGroup(false);
                hueStyle = null;
            }
            BoardHighlight cellLayout = colorSet.highlight;
            long duration = colorSet.glow;
            LazyValue2 animationSpec = colorSet.pulse;
            // Input is active only while enabled and the layout is not complete.
            boolean active = enabled && !state.isComplete();
            TextLayoutFactory measurer = TextMeasuring.rememberMeasurer(composer);
            boolean lettersChanged2 = composer.changed(letters);
            Object wordCellsValue = composer.rememberedValue();
            // For each placed word, the cells read from the grid are cached as a list in word
            // order; they are rebuilt only when letters change.
            if (lettersChanged2 || wordCellsValue == empty) {
                ArrayList cellLists = new ArrayList<>(Collections2.collectionSizeOrDefault(words, 10));
                wordCellsValue = cellLists;
                for (PlacedWord placedWord : (Iterable<PlacedWord>) words) {
                    cellLists.add(CollectionsExt.toList(placedWord.readFrom(state.grid)));
                }
                composer.updateRememberedValue(wordCellsValue);
            }
            List wordCells = (List) wordCellsValue;
            List filled = ArrayUtils.toList(state.filledCells());
            Object keyValue = composer.rememberedValue();
            // keyOf is created once and never rebuilt.
            if (keyValue == empty) {
                keyValue = new ItemLambda((byte) 24);
                composer.updateRememberedValue(keyValue);
            }
            ActionFunction keyOf = (ActionFunction) keyValue;
            // stateBits equal to 4 means the composer saw a new puzzleState, so the slot lambda is
            // rebuilt around the new state.
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object slotValue = composer.rememberedValue();
            if (stateChanged != 0 || slotValue == empty) {
                slotValue = new SlotLambda(state, (byte) 5);
                composer.updateRememberedValue(slotValue);
            }
            ListItemAnimState slotState = BoardAnimator.remember(filled, wordCells, keyOf, (ActionFunction) slotValue, composer, 384, 0);
            boolean lettersChanged3 = composer.changed(letters);
            Object selectionValue = composer.rememberedValue();
            // Selection and error flag reset when letters change. Message, notice and noticeFlag
            // are remembered once and carry over to a new board.
            if (lettersChanged3 || selectionValue == empty) {
                selectionValue = ParserKt.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(selectionValue);
            }
            MutableValue selection = (MutableValue) selectionValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = ParserKt.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableValue message = (MutableValue) messageValue;
            boolean lettersChanged4 = composer.changed(letters);
            Object errorValue = composer.rememberedValue();
            if (lettersChanged4 || errorValue == empty) {
                errorValue = ParserKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(errorValue);
            }
            MutableValue isError = (MutableValue) errorValue;
            // Runs on every recomposition with the current selection size.
            SelectionFeedback.onSelectionSize(((List) selection.getValue()).size(), composer, 0);
            Object noticeValue = composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = ParserKt.mutableStateOf(null);
                composer.updateRememberedValue(noticeValue);
            }
            MutableValue notice = (MutableValue) noticeValue;
            Object noticeFlagValue = composer.rememberedValue();
            if (noticeFlagValue == empty) {
                noticeFlagValue = ParserKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(noticeFlagValue);
            }
            MutableValue noticeFlag = (MutableValue) noticeFlagValue;
            String noticeText = (String) notice.getValue();
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                // The reset task is created once and launched with noticeText as its key, so it
                // restarts whenever the notice text changes.
                effectValue = new StateResetTask(notice, null, (byte) 7);
                composer.updateRememberedValue(effectValue);
            }
            Collections2.launchedEffect((Function2) effectValue, composer, noticeText);
            Object[] keys = {letters};
            Object counterFactory = composer.rememberedValue();
            if (counterFactory == empty) {
                counterFactory = new TaggedSupplier((byte) 19);
                composer.updateRememberedValue(counterFactory);
            }
            // The shuffle counter goes through rememberSaveable with letters as its key, so a new
            // board gets a new counter.
            z02 shuffles = (z02) SaveableUtils.rememberSaveable(keys, (LazyValue) counterFactory, composer, 48);
            int count = shuffles.count();
            boolean orderChanged = composer.changed(letters) | composer.changed(count);
            Object orderValue = composer.rememberedValue();
            // The letter order is rebuilt when letters or the shuffle count change. Count 0 keeps
            // the layout's letter order. Otherwise the seed is count * 7919 + letter count, so
            // each count gives a fixed order; count 2 with 7 letters seeds 15845.
            if (orderChanged || orderValue == empty) {
                if (shuffles.count() == 0) {
                    orderValue = CollectionsExt.toMutableList(StringUtils.chars(letters));
                } else {
                    orderValue = new SeededRandom(shuffles.count() * 7919L + letters.length()).shuffled(CollectionsExt.toMutableList(StringUtils.chars(letters)));
                }
                composer.updateRememberedValue(orderValue);
            }
            List order = (List) orderValue;
            FillModifier fill = Size2.FILL_MAX_SIZE;
            // (dirty & 0x70) == 32 is onAction's changed bit, so a new callback or new layout or
            // selection holders rebuild the submit action.
            boolean submitChanged = composer.changed(layoutState) | composer.changed(selection) | (dirty & 0x70) == 32;
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                SubmitAction submit = new SubmitAction((byte) 1, onAction, layoutState, selection, notice, noticeFlag);
                composer.updateRememberedValue(submit);
                submitValue = submit;
            }
            // The guess panel fills the available size and gets the active flag and submit action,
            // with horizontal padding 12 around it. WordSearchContent draws inside
            // boxWithConstraints and receives every remembered state.
            Draw.boxWithConstraints(Arrangement.paddingSymmetricDefault(PuzzleKeys.guessPanel(fill, active, false, (CellFunction) submitValue, composer, 6, 2), 12.0F, 0.0F, 2), null,
                    Collections2.rememberLambda(-1930340648,
                    new WordSearchContent(state, notice, noticeFlag, cellLayout, duration, animationSpec, ComposeUtils.currentColours(composer), measurer, slotState, hueStyle, active, layoutState, selection, onAction, isError, shuffles, order, message), composer), composer,
                    3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps a ContentUpdater holding this call's arguments, so the scope
            // can run again with them.
            endRestartGroup.block = new ContentUpdater(this, puzzleState, onAction, enabled, changed, (byte) 11);
        }
    }

    @Override
    public final List getVariants() {
        return (List) VARIANTS.getValue();
    }

    @Override
    public final void Preview(Modifier3 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-912743365);
        int dirty;
        // The modifier's changed bits are taken from the composer only when the caller left bits 1
        // and 2 unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped when dirty & 3 equals 2: the modifier is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardTheme colorScheme = (BoardTheme) composer.consume(ThemeLocals.LocalTheme);
            List palette = ColorScheme2.PALETTE;
            boolean dark = ColorScheme2.isDark(colorScheme);
            ButtonColors defaults = ButtonColors.DEFAULT;
            ButtonColors themeColors = ThemeResolver.resolve(composer);
            boolean preview = PreviewFlags.inPreview();
            // The preview always uses the first palette pair: first is the start hue and second
            // feeds the tint.
            Pair pair = (Pair) ColorScheme2.PALETTE.get(0);
            float hueStart = ((Number) pair.first).floatValue();
            long tint = ColorScheme2.tint(((Number) pair.second).floatValue(), dark);
            long background = colorScheme.background;
            long hueColor = ColorScheme2.hueColor(hueStart);
            // faded is the start hue's tint at alpha 0.6 on dark themes and 0.45 on light ones.
            long faded = Color3.alpha(dark ? 0.6F : 0.45F, ColorScheme2.tint(hueStart, dark));
            // The painter is rebuilt when the preview flag or any colour input differs, then drawn
            // by Draw.canvas with the modifier's bits.
            boolean changed2 = composer.changed(preview) | composer.changed(tint) | composer.changedInstance(themeColors) | composer.changed(faded) | composer.changed(hueColor) | composer.changed(background);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposeDefaults.EMPTY) {
                PreviewPainter painter = new PreviewPainter(preview, faded, themeColors, hueColor, tint, background);
                composer.updateRememberedValue(painter);
                rememberedValue = painter;
            }
            Draw.canvas(modifier, (ActionFunction) rememberedValue, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableThunk(this, modifier, changed, (byte) 18);
        }
    }

    @Override
    public final String getTitle() {
        return "Word Wheel";
    }

    public final void drawHeading(String text, boolean enabled, fn0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(377153920);
        // Adds bits for enabled (32 or 16) and onClick (256 or 128); text's bits come only from
        // the caller's changed value.
        int defaultsInvalid = changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        ScopeUpdater endRestartGroup;
        RangeUpdater updater;
        // Skipped when (dirty & 0x93) equals 146: text, enabled and onClick all carry their
        // unchanged bits and bit 0 is clear.
        if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 0x93) != 146)) {
            ButtonColors defaults = ButtonColors.DEFAULT;
            ButtonColors themeColors = ThemeResolver.resolve(composer);
            // In preview the heading is drawn as a previewButton, and the method returns early. It
            // first closes the restart group and installs a RangeUpdater tagged 0, so that path
            // also stays restartable.
            if (PreviewFlags.inPreview()) {
                composer.startReplaceableGroup(158118864);
                ActionButtons.previewButton(text, enabled, onClick, composer, defaultsInvalid & 0x3fe);
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    updater = new RangeUpdater(this, text, enabled, onClick, changed, (byte) 0);
                    endRestartGroup.block = updater;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(158166914);
            composer.endGroup(false);
            NoOpModifier none = NoOpModifier.INSTANCE;
            // Height 44, clipped to a pill shape. When enabled, it gets a primary border and a
            // primary brush fill, otherwise a base colour fill. Clicks reach onClick only while
            // enabled.
            Modifier3 clickable = Arrangements.clickable(Arrangements.clip(Size2.height(none, 44.0F).then(enabled ? ShadowUtils.applyBorder(none, themeColors.primary, 22.0F) : none), DpSize.PILL)
                    .then(enabled ? BitUtils.applyBrush(none, themeColors.primary.brush(), null, 6) : BitUtils.applyColor(none, themeColors.base, ColorUtils.RECTANGLE)), enabled, null, null, onClick, 14);
            MeasurePolicy2 boxMeasurePolicy = Icon.box(BoardGenerator.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap persistentMap = composer.currentCompositionLocalMap();
            Modifier3 nodeModifier = Arrangement.rememberScopedModifier(composer, clickable);
            Layout2.CONSTRUCTOR.getClass();
            // The box's layout node is created when first inserted and reused after that. Its
            // measure policy, locals, key hash and modifier are set before the text child, and the
            // node is closed by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            CellFactory.set(BoardGenerator.SetMeasurePolicy, composer, boxMeasurePolicy);
            CellFactory.set(BoardGenerator.SetCompositionLocalMap, composer, persistentMap);
            Integer boxedKeyHash = keyHash;
            CellFactory.set(BoardGenerator.SetCompositeKeyHash, composer, boxedKeyHash);
            CellFactory.init(composer, BoardGenerator.InitNode);
            CellFactory.set(BoardGenerator.SetModifier, composer, nodeModifier);
            // Text is bold with size value 20, in the primary colour when enabled and in the
            // content colour at 45% alpha otherwise.
            TextComposables.text(text, null, enabled ? themeColors.primary.color : Color3.alpha(0.45F, themeColors.content), null, LayoutUtils.intToPackedValue(20), FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path installs a RangeUpdater tagged 1; the preview path installs one tagged
        // 0.
        updater = new RangeUpdater(this, text, enabled, onClick, changed, (byte) 1);
        endRestartGroup.block = updater;
    }
}
