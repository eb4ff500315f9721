/*
 * Lays out a crossword screen inside BoxWithConstraints: it derives a grid cell size from the
 * available space, then emits an outer layout node holding the grid, a fixed-height status line, a
 * clue bar with previous and next arrows, a 6 dp spacer and a keyboard of character keys built
 * from MiniCrossword.keyboardRows. All inputs come from the fields. Callbacks handed to children
 * sit in the composer's remembered slots and are rebuilt only when an input they capture changes,
 * so the order of changed checks and remembered reads must stay the same from pass to pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are the screen's only inputs; the remember blocks below compare subsets of them with
 * the previous pass to decide which callbacks to rebuild.
 */
public final class GameScreen implements CellFunction {
    public final Puzzle layout;
    public final boolean showHints;
    public final ClassicPalette palette;
    public final Set revealed;
    public final Set flagged;
    public final long startTime;
    public final long endTime;
    public final AppColors style;
    public final long duration;
    public final ListItemAnimState shape;
    public final boolean showStatus;
    public final BoardHighlight density;
    public final long offset;
    public final LazyValue2 scroll;
    public final boolean busy;
    public final Callback1 onTap;
    public final Integer selected;
    public final List labels;

    public GameScreen(Puzzle gp, boolean sh, ClassicPalette pal, Set rv, Set fl, long st, long et, AppColors s, long dur, ListItemAnimState cf, boolean ss, BoardHighlight cd, long co, LazyValue2 sp, boolean b, Callback1 oT, Integer sl, List labels) {
        this.layout = gp;
        this.showHints = sh;
        this.palette = pal;
        this.revealed = rv;
        this.flagged = fl;
        this.startTime = st;
        this.endTime = et;
        this.style = s;
        this.duration = dur;
        this.shape = cf;
        this.showStatus = ss;
        this.density = cd;
        this.offset = co;
        this.scroll = sp;
        this.busy = b;
        this.onTap = oT;
        this.selected = sl;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = BoardGenerator.setModifier;
        KeyHashSetter applyKeyHash = BoardGenerator.applyKeyHash;
        NodeSetter setKeyHash = BoardGenerator.setCompositeKeyHash;
        NodeSetter setLocalMap = BoardGenerator.setLocalMap;
        NodeSetter setMeasurePolicy = BoardGenerator.setMeasurePolicy;
        ConstraintsScope $this$BoxWithConstraints = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        MiniCrossword crossword = MiniCrossword.INSTANCE;
        // When the flag bits under mask 6 are unset, the composer is asked whether the scope
        // changed and the answer is recorded as 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }

        // composer.shouldUpdate decides from the 1 bit and from whether $changed & 19 equals 18
        // (the 2 and 16 bits set, the 1 bit clear); when it says no, the else branch skips to the
        // group end and the previous output stays.
        if (composer.shouldUpdate($changed & 1, ($changed & 19) != 18)) {
            List keyboardRows = MiniCrossword.keyboardRows;
            // Space taken by the keyboard, the top row and the status line
            float chrome = 40.0F * (float) keyboardRows.size() + (float) (keyboardRows.size() - 1) * 4.0F + 64.0F + 6.0F;
            float cellFromWidth;
            // The height left under the chrome is clamped to at least zero, so a very short screen
            // gives zero rather than a negative cell size. (The chrome is height: it comes off the
            // height, not the width, which left a 5-square grid 28 dp squares on a phone.)
            if (Constraints.isBounded($this$BoxWithConstraints.constraints)) {
                // Worked numbers: maxHeight 600 with 198 of chrome leaves 402; maxHeight 150
                // leaves −48, which is clamped to 0.
                float maxWidth = $this$BoxWithConstraints.maxHeight() - chrome;
                Dp3 min = new Dp3(maxWidth);
                Dp3 max = new Dp3(0.0F);
                cellFromWidth = (min.compareTo(max) < 0 ? max : min).value;
            } else {
                // Without bounded constraints the width is used for both candidates.
                cellFromWidth = $this$BoxWithConstraints.maxWidth();
            }

            // Despite the names, this candidate is the width, while cellFromWidth holds the height
            // left under the chrome.
            float cellFromHeight = $this$BoxWithConstraints.maxWidth();
            Puzzle gp = this.layout;
            int size = gp.size;
            // The puzzle's cursor is read once here; the letter and Del keys are enabled only when
            // it is non-null.
            Integer cursor = gp.cursor;
            float maxCellSize = 64.0F;
            // The cell is the smallest of width/size, spare height/size and 64; e.g. width 360 and
            // spare height 402 give min(72, 80.4, 64) = 64 for size 5, and about 51.4 for size 7.
            float cell = ((Dp3) Arrangement.minOfThree(new Dp3(cellFromHeight / (float) size), new Dp3(cellFromWidth / (float) size), new Dp3(maxCellSize))).value;
            Alignment alignment = BoardGenerator.columnAlignment;
            MeasurePolicy measurePolicy = Box.measurePolicy(Arrangements.top, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            Measurer2 localMap = composer.currentLocalMap();
            Fill fill = Fill.INSTANCE;
            Modifier3 modifier = Arrangement.rememberScopedModifier(composer, fill);
            // Every startRestartGroup opened for a node is closed by a later endGroup(true); this
            // outer one closes at the very end, after the keyboard.
            composer.startRestartGroup();
            NodeFactory nodeFactory = LayoutNodes.constructor;
            // inserting is true on the first composition at this spot, when the node must be
            // created; later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // These four setters run in the same order for every node in this method: measure
            // policy, local map, composite key hash, then modifier.
            CountOps.apply(setMeasurePolicy, composer, measurePolicy);
            CountOps.apply(setLocalMap, composer, localMap);
            BoardGeometry.updateComposite(compositeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CountOps.apply(setModifier, composer, modifier);
            int n = gp.size;
            String letters = gp.letters;
            Modifier3 gridModifier = Clip.withGrid(fill, n, n);
            boolean showHints = this.showHints;
            ClassicPalette palette = this.palette;
            Set revealed = this.revealed;
            Set flagged = this.flagged;
            long startTime = this.startTime;
            long endTime = this.endTime;
            AppColors style = this.style;
            // Using | rather than || makes every changed call run on each pass, so the composer
            // reads its stored values in the same order every time.
            boolean textInvalid = composer.changed(showHints) | composer.changedInstance(palette) | composer.changedInstance(gp) | composer.changedInstance(revealed) | composer.changedInstance(flagged) | composer.changed(startTime) | composer.changed(endTime) | composer.changed(style);
            Object cellTextValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            // The empty sentinel means nothing was remembered yet, so the first pass always builds
            // the CellFillFunction.
            if (textInvalid || cellTextValue == empty) {
                cellTextValue = new CellFillFunction(showHints, palette, gp, revealed, flagged, startTime, endTime, style);
                composer.updateRememberedValue(cellTextValue);
            }

            Callback1 cellText = (Callback1) cellTextValue;
            long duration = this.duration;
            // The style callback depends on duration instead of the start and end times, so a
            // change to either time alone keeps the old one.
            boolean styleInvalid = composer.changed(showHints) | composer.changedInstance(palette) | composer.changedInstance(gp) | composer.changedInstance(revealed) | composer.changedInstance(flagged) | composer.changed(style) | composer.changed(duration);
            Object cellStyleValue = composer.rememberedValue();
            if (styleInvalid || cellStyleValue == empty) {
                cellStyleValue = new CellInkFunction(showHints, palette, gp, revealed, flagged, style, duration);
                composer.updateRememberedValue(cellStyleValue);
            }

            Callback1 cellStyle = (Callback1) cellStyleValue;
            BoardHighlight density = this.density;
            long offset = this.offset;
            LazyValue2 scroll = this.scroll;
            boolean busy = this.busy;
            Callback1 onTap = this.onTap;
            // CellRenderer is not remembered: a new one is built on every pass that is not
            // skipped.
            CellRenderer g = new CellRenderer(density, offset, scroll, flagged, showHints, style, palette, gp, busy, onTap);
            crossword.DrawGrid(n, letters, cell, cellText, cellStyle, Modifier4.wrap(gridModifier), this.shape, g, (ComposeContext) composer, 100663296, 0);
            // The warning shows only when gp.letters contains no space, the puzzle is not ready
            // and showStatus is set; otherwise the text is empty.
            String status = !ListFactory.contains(gp.letters, ' ') && !gp.isReady() && this.showStatus ? "Something's not right yet" : "";
            LocalKey typographyLocal = TypographyLookup.TypographyLocal;
            Style labelStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
            long warningColor = style.error;
            // The status line has a fixed 20 dp height, so everything below stays put whether or
            // not the warning shows.
            TextComposables.BasicText(status, Size2.height(Size2.fillMaxWidth(fill, 1.0F), 20.0F), warningColor, null, 0L, null, 0L, null, new TextIndent(3), 0L, 0, false, 1, 0, labelStyle, composer, 48, 24576, 113656);
            // The clue bar's highlight follows the tutorial step mapped from density, under id
            // 3000.
            HighlightState timing = SharedUtilsKt.highlightState(TutorialStep.toHighlight(density), 3000, false);
            // The clue bar is capped at 520 dp wide and 44 high, keyed 3000 like its highlight
            // state, and clipped to 8 dp corners; its background is endTime when showHints is set,
            // otherwise the palette's clue start colour.
            Modifier3 topRow = BitUtils.background(Arrangements.clip(SharedUtilsKt.highlight(Clip.wrapped(Clip.withKey(Size2.height(Size2.fillMaxWidth(Size2.widthAtMost(fill, 520.0F), 1.0F), 44.0F), 3000)), timing, offset, scroll, 8.0F, 48), CornerShapes.rounded(8.0F)), showHints ? endTime : palette.clueColors.startColor, ColorUtils.rectangle);
            AlignmentValue rowAlignment = BoardGenerator.rowAlignment;
            Row2 statusRow = Row.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            Measurer2 rowLocalMap = composer.currentLocalMap();
            Modifier3 rowModifier = Arrangement.rememberScopedModifier(composer, topRow);
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CountOps.apply(setMeasurePolicy, composer, statusRow);
            CountOps.apply(setLocalMap, composer, rowLocalMap);
            BoardGeometry.updateComposite(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CountOps.apply(setModifier, composer, rowModifier);
            Integer selected = this.selected;
            List labels = this.labels;
            // This and the › callback differ only in the SelectionStep kind, 0 here and 1 there,
            // and are rebuilt on the same four inputs.
            boolean previousInvalid = composer.changed(onTap) | composer.changedInstance(gp) | composer.changed(selected) | composer.changedInstance(labels);
            Object previousValue = composer.rememberedValue();
            if (previousInvalid || previousValue == empty) {
                previousValue = new SelectionStep(onTap, gp, selected, labels, (byte) 0);
                composer.updateRememberedValue(previousValue);
            }

            crossword.DrawTitle("‹", busy, (Callback0) previousValue, composer, 3078);
            // Weight 1 with fill lets the label take all the row width that the two arrows leave.
            Modifier3 labelModifier = new LayoutWeight(1.0F, true).then(Size2.fillWidthElement);
            // The clue label is clickable only while busy is set and a clue is selected.
            boolean clickEnabled = busy && selected != null;
            boolean clickInvalid = composer.changed(onTap) | composer.changedInstance(gp);
            Object clickValue = composer.rememberedValue();
            // The click action depends only on onTap and the puzzle, so changing the selection
            // keeps it.
            if (clickInvalid || clickValue == empty) {
                clickValue = new BoardAction(onTap, gp, (byte) 25);
                composer.updateRememberedValue(clickValue);
            }

            Modifier3 clickable = Arrangements.clickable(labelModifier, clickEnabled, null, null, (Producer) clickValue, 14);
            BoxPolicy boxPolicy = Icon.rememberBoxPolicy(BoardGenerator.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            Measurer2 boxLocalMap = composer.currentLocalMap();
            Modifier3 iconRow = Arrangement.rememberScopedModifier(composer, clickable);
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CountOps.apply(setMeasurePolicy, composer, boxPolicy);
            CountOps.apply(setLocalMap, composer, boxLocalMap);
            BoardGeometry.updateComposite(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CountOps.apply(setModifier, composer, iconRow);
            // selected indexes both labels and gp.clues, so the two lists must line up; e.g. label
            // number 4, across, with clue "Cat sound" gives "4A  Cat sound".
            String hint = selected == null ? "Tap a square to start."
                    : ((GlyphSpec) labels.get(selected.intValue())).number + (((GlyphSpec) labels.get(selected.intValue())).across ? "A" : "D") + "  "
                    + gp.clues.get(selected.intValue());
            Style bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            long hintColor = showHints ? style.textColor : palette.clueColors.contentColor;
            TextComposables.BasicText(hint, null, hintColor, null, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
            // Closes the clue label's box, so the › arrow is added to the row after it.
            composer.endGroup(true);
            boolean nextInvalid = composer.changed(onTap) | composer.changedInstance(gp) | composer.changed(selected) | composer.changedInstance(labels);
            Object nextValue = composer.rememberedValue();
            if (nextInvalid || nextValue == empty) {
                nextValue = new SelectionStep(onTap, gp, selected, labels, (byte) 1);
                composer.updateRememberedValue(nextValue);
            }

            crossword.DrawTitle("›", busy, (Callback0) nextValue, composer, 3078);
            composer.endGroup(true);
            CoroutineUtilsKt.spacer(composer, Size2.height(fill, 6.0F));
            Modifier3 board = Clip.wrapped(Size2.fillMaxWidth(Size2.widthAtMost(fill, 520.0F), 1.0F));
            // Keyboard rows are stacked with 4 dp between them, matching the 4 per gap counted in
            // the chrome.
            MeasurePolicy grid = Box.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction((byte) 17)), BoardGenerator.keyboardAlignment, composer, 6);
            int gridKeyHash = Long.hashCode(composer.compositeKeyHash);
            Measurer2 gridLocalMap = composer.currentLocalMap();
            Modifier3 gridBoxModifier = Arrangement.rememberScopedModifier(composer, board);
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            CountOps.apply(setMeasurePolicy, composer, grid);
            CountOps.apply(setLocalMap, composer, gridLocalMap);
            BoardGeometry.updateComposite(gridKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CountOps.apply(setModifier, composer, gridBoxModifier);
            // This replace group around the row loop is closed after the last row, before the
            // keyboard box's own group ends.
            composer.startReplaceGroup(1760433487);
            Iterator row = keyboardRows.iterator();
            int rowIndex = 0;
            while (row.hasNext()) {
                Object next = row.next();
                int nextIndex = rowIndex + 1;
                String keys = (String) next;
                Modifier3 keyRowModifier = Size2.fillMaxWidth(fill, 1.0F);
                Row2 keyRowPolicy = Row.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction((byte) 17)), BoardGenerator.keyRowAlignment, composer, 6);
                int keyRowHash = Long.hashCode(composer.compositeKeyHash);
                Measurer2 keyRowLocalMap = composer.currentLocalMap();
                Modifier3 keyRow = Arrangement.rememberScopedModifier(composer, keyRowModifier);
                composer.startRestartGroup();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                CountOps.apply(setMeasurePolicy, composer, keyRowPolicy);
                CountOps.apply(setLocalMap, composer, keyRowLocalMap);
                BoardGeometry.updateComposite(keyRowHash, composer, setKeyHash, composer, applyKeyHash);
                CountOps.apply(setModifier, composer, keyRow);
                // The middle row is indented by half a key on each side
                if (rowIndex == 1) {
                    composer.startReplaceGroup(-904723047);
                    CoroutineUtilsKt.spacer(composer, WeightModifier.weight(fill, 0.5F));
                } else {
                    composer.startReplaceGroup(2018384486);
                }

                // Both branches above open exactly one replace group, so this end always pairs
                // with it, whichever row it is.
                composer.endGroup(false);
                composer.startReplaceGroup(-904720800);
                int length = keys.length();
                for (int i = 0; i < length; i++) {
                    char key = keys.charAt(i);
                    LazyValue keyStyles = MiniCrossword.letterKeys;
                    // Each character gets a distinct id from its char code, e.g. 'a' (97) gives
                    // 2000; it serves as both the layout key and the highlight id.
                    int keyId = key + 1903;
                    String keyText = String.valueOf(key);
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so a
                    // Turkish locale still shows "I" for 'i'.
                    String label = keyText.toUpperCase(Locale.ROOT);
                    Modifier4 keyCell = SharedUtilsKt.highlight(Clip.withKey(WeightModifier.weight(fill, 1.0F), keyId), SharedUtilsKt.highlightState(TutorialStep.toHighlight(density), keyId, false), offset, scroll, 6.0F, 48);
                    boolean keyEnabled = busy && cursor != null;
                    // The key character is part of the check, so a row whose characters change
                    // rebuilds its callbacks.
                    boolean keyInvalid = composer.changed(busy) | composer.changedInstance(gp) | composer.changed(onTap) | composer.changed(key);
                    Object keyValue = composer.rememberedValue();
                    if (keyInvalid || keyValue == empty) {
                        keyValue = new DrawCall(key, busy, gp, onTap);
                        composer.updateRememberedValue(keyValue);
                    }

                    crossword.DrawClue(label, keyCell, keyEnabled, false, (Callback0) keyValue, (ComposeContext) composer, 196608, 8);
                }

                composer.endGroup(false);
                if (rowIndex == 1) {
                    composer.startReplaceGroup(-904706439);
                    CoroutineUtilsKt.spacer(composer, WeightModifier.weight(fill, 0.5F));
                } else {
                    composer.startReplaceGroup(2018899334);
                }

                composer.endGroup(false);
                // Only the third row gets the Del key, weighted 1.5 so it is half again as wide as
                // a letter key.
                if (rowIndex == 2) {
                    composer.startReplaceGroup(-904704117);
                    Modifier4 wide = WeightModifier.weight(fill, 1.5F);
                    boolean deleteEnabled = busy && cursor != null;
                    boolean deleteInvalid = composer.changed(busy) | composer.changedInstance(gp) | composer.changed(onTap);
                    Object deleteValue = composer.rememberedValue();
                    if (deleteInvalid || deleteValue == empty) {
                        deleteValue = new KeyDelete(gp, onTap, busy);
                        composer.updateRememberedValue(deleteValue);
                    }

                    crossword.DrawClue("Del", wide, deleteEnabled, true, (Callback0) deleteValue, (ComposeContext) composer, 199686, 0);
                } else {
                    composer.startReplaceGroup(2019050118);
                }

                composer.endGroup(false);
                composer.endGroup(true);
                rowIndex = nextIndex;
            }

            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
