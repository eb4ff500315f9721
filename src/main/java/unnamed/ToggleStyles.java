/*
 * Supplies the word keyboard's colour sets and sizes and the composable pieces that draw it.
 * handleToggleAction turns one key action into a new puzzle state, and colorsFor picks the colour
 * set for the current theme. ToggleContent, ThumbLabel, BadgeGrid and StatusBadge compose the
 * board, keys, grid and squares. Each of these four opens a restart group, decides from
 * per-parameter change flags whether to redraw, and on closing stores a callback holding its
 * arguments so the composer can rerun it. Group starts and ends must stay paired on every path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ToggleStyles {
    /**
     * Receiver of the composable methods; their restart callbacks capture this same object.
     */
    public static final ToggleStyles INSTANCE = new ToggleStyles();
    /**
     * Returned by colorsFor outside the classic theme when the theme is not dark; darkColors is
     * returned when it is.
     */
    public static final RepeatSpec lightColors;
    public static final RepeatSpec darkColors;
    /**
     * In colorsFor both of the first two StrokeStyle arguments of the classic first stroke are
     * trackColor, so that stroke is a single colour; thumbColor does the same for the second
     * stroke.
     */
    public static final long trackColor;
    public static final long thumbColor;
    /** The word keyboard's dark-mode fills of a correct (trackColor) and a present (thumbColor) letter. */
    public static final long correctColor;
    public static final long presentColor;
    /**
     * The word keyboard's sizes under the names BoardComposable reads: the gap between keys (thumbPadding) and the
     * base width and height its scale is taken against (thumbSize x trackHeight; the height also caps the keyboard).
     */
    public static final float keySpacing;
    public static final float baseWidth;
    public static final float baseHeight;
    public static final float trackWidth;
    public static final float trackHeight;
    public static final float thumbSize;
    public static final float thumbPadding;
    /**
     * Key height per unit of scale: ThumbLabel makes a key iconSize * f tall, e.g. 42 * 1.5 = 63.
     */
    public static final float iconSize;

    static {
        long startColor = ColorUtils.fromArgb(4278748490L);
        long endColor = ColorUtils.fromArgb(4278222958L);
        // Only the dark stroke gets a fallback color. The light stroke passes null. The text on the coloured keys
        // (correct, absent) is white: Color3.none is transparent, which left it unreadable (merger2-w13).
        long fallbackColor = Color3.WHITE;
        StrokeStyle lightStroke = new StrokeStyle(startColor, endColor, fallbackColor, null);
        // Same argument layout as the classic set in colorsFor: two stroke specs, a colour, then
        // the slot colorsFor fills with the theme's text colour (white here), then the byte 0.
        lightColors = new RepeatSpec(lightStroke, SquareColors.light.markStyle, ColorUtils.fromArgb(4285754778L), fallbackColor, (byte) 0);
        long startColor2 = ColorUtils.fromArgb(4281069711L);
        long endColor2 = ColorUtils.fromArgb(4278239912L);
        long period = ColorUtils.fromArgb(4278461212L);
        long brush = ColorUtils.fromArgb(4278248864L);
        // Dark counterpart with the dark mark style; its stroke's fourth argument is a non-null
        // Color3, and StatusBadge draws a stroke shadow only when fallbackColor is non-null.
        darkColors = new RepeatSpec(new StrokeStyle(startColor2, endColor2, period, new Color3(brush)), SquareColors.dark.markStyle, ColorUtils.fromArgb(4285425824L), Color3.WHITE, (byte) 0);
        trackColor = ColorUtils.fromArgb(4283342700L);
        thumbColor = ColorUtils.fromArgb(4291928879L);
        // The aliases share values with trackColor and thumbColor, so editing a source changes
        // both the keyboard fills and the classic strokes; each alias is assigned after its source
        // because a blank final cannot be read before assignment.
        correctColor = trackColor;
        presentColor = thumbColor;
        trackWidth = 64.0F;
        trackHeight = 640.0F;
        thumbSize = 520.0F;
        thumbPadding = 5.0F;
        iconSize = 42.0F;
        // Keyboard names alias the track and thumb values: keySpacing 5, baseWidth 520, baseHeight
        // 640.
        keySpacing = thumbPadding;
        baseWidth = thumbSize;
        baseHeight = trackHeight;
    }

    /**
     * Applies one key action to the puzzle; nothing happens when allowed is false. Letter and
     * clear actions build a new state and pass it to onToggle only if it differs from the current
     * one. Confirm either writes the string from labelOf into focusedValueState and leaves the
     * state unconfirmed, or, when labelOf returns null, passes the confirmed state to onToggle.
     * The casts require puzzleState to be a TextFieldText.
     */
    public static final void handleToggleAction(boolean allowed, ItemState puzzleState, ActionFunction onToggle, ActionFunction labelOf, MutableState focusedValueState, KeyMarker action) {
        if (!allowed) {
            return;
        }
        if (action instanceof Letter3) {
            TextFieldText next = ((TextFieldText) puzzleState).withLetter(((Letter3) action).value);
            // A letter that leaves the state equal yields null here, so onToggle is not called for
            // a press that changed nothing.
            PuzzleState target = (PuzzleState) (!Collections2.areEqual((PuzzleState) next, puzzleState) ? next : null);
            if (target != null) {
                onToggle.invoke(target);
            }
            return;
        }
        if (action.equals(ClearAction.INSTANCE)) {
            TextFieldText cleared = ((TextFieldText) puzzleState).cleared();
            // Same rule as letters: an unchanged result never reaches onToggle.
            PuzzleState target = (PuzzleState) (!Collections2.areEqual((PuzzleState) cleared, puzzleState) ? cleared : null);
            if (target != null) {
                onToggle.invoke(target);
            }
            return;
        }
        if (action.equals(ConfirmAction.INSTANCE)) {
            // A non-null string blocks confirmation and is stored instead.
            String str = (String) labelOf.invoke(puzzleState);
            if (str != null) {
                focusedValueState.setValue(str);
                return;
            }
            onToggle.invoke(((TextFieldText) puzzleState).confirmed());
            return;
        }
        // Any other KeyMarker ends here; a new action type needs its own branch above.
        Failures.noWhenBranchMatched();
    }

    /**
     * Adds a draw layer by state code: 2 gives CellStyleFunction variant 0 and 1 gives variant 1,
     * both built from f and colour j; null or any other value returns modifier3 unchanged. E.g.
     * StatusBadge passes 2 for a REFUSED square with f = 2.0.
     */
    public static Modifier3 applyLayer(Modifier3 modifier3, Integer num, long j, float f) {
        if (num != null && num.intValue() == 2) {
            return ComposeUtils2.withDrawLayer(modifier3, new CellStyleFunction(f, j, (byte) 0));
        }
        return (num == null || num.intValue() != 1) ? modifier3 : ComposeUtils2.withDrawLayer(modifier3, new CellStyleFunction(f, j, (byte) 1));
    }

    /**
     * Chooses the colour set inside its own replace group. The classic theme builds a new
     * RepeatSpec on every call: single-colour strokes from trackColor and thumbColor with their
     * contrast colours, the theme outline at alpha 0.45, and the theme text colour. Otherwise the
     * shared darkColors or lightColors is returned according to ColorScheme2.isDark. The final
     * endGroup closes the group opened first.
     */
    public static RepeatSpec colorsFor(Composer composer, int i) {
        RepeatSpec repeatSpec;
        composer.startReplaceGroup(1972041778);
        if (PreviewFlag.isClassicTheme()) {
            composer.startReplaceGroup(1972042322);
            LocalKey localTheme = Colors.localTheme;
            long jBlend = Color3.withAlpha(0.45F, ((BoardTheme) composer.consume(localTheme)).outlineColor);
            List palette = ColorScheme2.palette;
            StrokeStyle strokeStyle = new StrokeStyle(trackColor, trackColor, ColorScheme2.contrastColor(trackColor), null);
            StrokeStyle strokeStyle2 = new StrokeStyle(thumbColor, thumbColor, ColorScheme2.contrastColor(thumbColor), null);
            repeatSpec = new RepeatSpec(strokeStyle, strokeStyle2, jBlend, ((BoardTheme) composer.consume(localTheme)).textColor, (byte) 0);
            composer.endGroup(false);
        } else {
            List palette = ColorScheme2.palette;
            if (ColorScheme2.isDark((BoardTheme) composer.consume(Colors.localTheme))) {
                // Empty groups under distinct keys record which branch ran, so dark and light
                // produce different group sequences.
                composer.startReplaceGroup(1972043405);
                composer.endGroup(false);
                repeatSpec = darkColors;
            } else {
                composer.startReplaceGroup(1972043886);
                composer.endGroup(false);
                repeatSpec = lightColors;
            }
        }
        composer.endGroup(false);
        return repeatSpec;
    }

    /**
     * Composes the whole keyboard board: it gathers theme, highlight state, button colours and the
     * colour set, keeps one remembered string state and two remembered effect lambdas, and hands
     * them with the caller's arguments to BoardComposable in a full-size box. Keys are editable
     * (z4) only when z is true and the state reports isActive.
     */
    public final void ToggleContent(final PuzzleState state, final ActionFunction onToggle, final boolean z, final String str, final List items, final ActionFunction labelOf, final Function2 onChange, final boolean z2, final ActionFunction onPrimary, final ActionFunction onSecondary, Composer composer, final int i) {
        composer.startRestartGroup(42472926);
        // Each parameter owns a 3-bit slot from bit 1 upward: a changed value sets the upper bit
        // (4, 32, 256…), an unchanged one the lower (2, 16, 128…). Slots already filled in i are
        // not queried again, as the masks on i show for str, labelOf and onPrimary.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | i | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedBoolean(z) ? 256 : 128) | (composer.changedLong(4280782478L) ? 2048 : 1024);
        int dirty2 = ((i & 0x6000) == 0 ? dirty | (composer.changed(str) ? 16384 : 8192) : dirty)
                | (composer.changed(items) ? 131072 : 65536);
        if ((0x180000 & i) == 0) {
            dirty2 |= composer.changedInstance(labelOf) ? 1048576 : 524288;
        }
        if ((0x30000000 & i) == 0) {
            dirty2 |= composer.changedInstance(onPrimary) ? 536870912 : 268435456;
        }
        // When the composer reports nothing to redo, the else branch skips to the group end and
        // keeps the earlier output.
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            BoardTheme theme = (BoardTheme) composer.consume(Colors.localTheme);
            HighlightState highlightState = LocalDarkTheme.current(0, 7, 0L, composer);
            BoardHighlight highlight = highlightState.highlight;
            long highlightColor = highlightState.color;
            ButtonShape highlightShape = highlightState.shape;
            // true when any strong or soft highlight value is below 3000
            boolean z3 = false;
            Iterable strong = (Iterable) highlight.strong;
            // An empty collection skips the scan, and soft is checked only when no strong value
            // matched; e.g. strong [3500] with soft [2900] gives true.
            if (!(strong instanceof Collection) || !((Collection) strong).isEmpty()) {
                for (Object value : strong) {
                    if (((Number) value).intValue() < 3000) {
                        z3 = true;
                        break;
                    }
                }
            }
            if (!z3) {
                Iterable soft = (Iterable) highlight.soft;
                if (!(soft instanceof Collection) || !((Collection) soft).isEmpty()) {
                    for (Object value : soft) {
                        if (((Number) value).intValue() < 3000) {
                            z3 = true;
                            break;
                        }
                    }
                }
            }
            SquareColors light = SquareColors.light;
            Colour buttonColors = ComposeUtils.currentColours(composer);
            RepeatSpec repeatSpecColorsFor = colorsFor(composer, 6);
            boolean z4 = z && ((TextFieldText) state).isActive();
            // Remembered slots are read in a fixed order: string state, then the two effect
            // lambdas. Each is created only when rememberedValue returns the empty marker, the
            // first time this position is composed; reordering the reads would hand stored values
            // to the wrong slot.
            Object objL = composer.rememberedValue();
            EmptyMarker objA = Empty2.empty;
            if (objL == objA) {
                // Starts as null; the first effect is keyed on its current value, so it restarts
                // whenever the stored string changes.
                objL = StateFactory2.mutableStateOf(null);
                composer.updateRememberedValue(objL);
            }
            MutableState mutableState = (MutableState) objL;
            String str2 = (String) mutableState.getValue();
            Object objL2 = composer.rememberedValue();
            if (objL2 == objA) {
                objL2 = new StateEffect(mutableState, null, (byte) 3);
                composer.updateRememberedValue(objL2);
            }
            Collections2.launchedEffect((Function2) objL2, composer, str2);
            TextFieldText textFieldText = (TextFieldText) state;
            String text = textFieldText.text();
            Integer letterCount = textFieldText.letters().size();
            Object objL3 = composer.rememberedValue();
            if (objL3 == objA) {
                objL3 = new StateKeysEffect(mutableState, null, (byte) 1);
                composer.updateRememberedValue(objL3);
            }
            // This effect restarts whenever the typed text or the letter count changes, and gets
            // the same string state.
            Collections2.launchedEffectKeys(text, letterCount, (Function2) objL3, composer);
            // BoardComposable receives a new BoardHighlight built from the same strong, soft and
            // warning values.
            ModifierUtils.constraintsBox(Size2.fillMax, null, Collections2.composableLambda(1914838984, new BoardComposable(z4, z2, onChange, state, onToggle, onPrimary, mutableState, onSecondary, BoardInfo.of(theme), buttonColors, str, items, new BoardHighlight(highlight.strong, highlight.soft, highlight.warning), z3, labelOf, highlightColor, highlightShape, repeatSpecColorsFor), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null updater gets a callback holding this call's arguments and flags, so the
        // composer can rerun it.
        ScopeUpdater scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS != null) {
            scopeUpdaterS.callback = new ToggleContentRestart(this, state, onToggle, z, str, items, labelOf, onChange, z2, onPrimary, onSecondary, i);
        }
    }

    /**
     * Draws one key as a box holding its label: height iconSize * f, inset by i, framed by the
     * highlight for i, clipped to 6-radius corners, filled with brush modifier2, layered by
     * applyLayer from num and text colour j2, and clickable when z is true, calling lazyValue.
     */
    public final void ThumbLabel(final String str, Modifier3 modifier3, final boolean z, final int i, final BoardHighlight cellSelection, final long j, final ButtonShape buttonShape, final Shader3 modifier2, final long j2, final Color2 color3, final Integer num, final boolean z2, final float f, final fn0 lazyValue, Composer composer, final int i2, final int i3) {
        composer.startRestartGroup(-712325307);
        int i4 = ((i2 & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i2 : i2) | (composer.changed(modifier3) ? 32 : 16)
                | (composer.changedBoolean(z) ? 256 : 128);
        // First flag word: str bits 1-3, modifier3 4-6, z 7-9, i 10-12, cellSelection 13-15, j
        // 16-18, buttonShape 19-21, modifier2 22-24, j2 25-27, color3 28-30. The second word holds
        // num at 1-3, f at 7-9 and lazyValue at 10-12.
        int i5 = ((i2 & 0xc00) == 0 ? i4 | (composer.changedInt(i) ? 2048 : 1024) : i4)
                | (composer.changed(cellSelection) ? 16384 : 8192) | (composer.changedLong(j) ? 131072 : 65536)
                | (composer.changed(buttonShape) ? 1048576 : 524288) | (composer.changed(modifier2) ? 8388608 : 4194304)
                | (composer.changedLong(j2) ? 67108864 : 33554432) | (composer.changed(color3) ? 536870912 : 268435456);
        int i6 = ((i3 & 6) == 0 ? i3 | (composer.changed(num) ? 4 : 2) : i3) | (composer.changedFloat(f) ? 256 : 128)
                | (composer.changedInstance(lazyValue) ? 2048 : 1024);
        if (composer.shouldExecute(i5 & 1, (i5 & 0x12492493) != 306783378 || (i6 & 0x2493) != 9362)) {
            CornerShape shape = CornerShapes.withRadius(6.0F);
            Modifier3 framed = SharedUtilsKt.highlight(Clip.inset(Size2.withHeight(modifier3, iconSize * f), i), SharedUtilsKt.highlightState(cellSelection, i, false), j, buttonShape, 6.0F, 32);
            composer.startReplaceGroup(-1644796141);
            Modifier3 shadow = NoOpModifier.INSTANCE;
            // An explicit color3 draws a shadow in that colour; without one, light themes get a
            // ShadowElement layer and dark themes none.
            if (color3 != null) {
                shadow = ShadowUtils.shadowModifier(shadow, color3.value, 6.0F, 2.0F);
            } else {
                List palette = ColorScheme2.palette;
                if (!ColorScheme2.isDark((BoardTheme) composer.consume(Colors.localTheme))) {
                    int tag = ShadowUtils.tag;
                    shadow = ComposeUtils2.withDrawLayer(shadow, new ShadowElement(2.0F, 6.0F, (byte) 0));
                }
            }
            composer.endGroup(false);
            Modifier3 clipped = Arrangements.clipTo(framed.then(shadow), shape);
            LocaleSpan noDecoration = null;
            // Applied in order: brush fill, state layer with factor 1.25, then click handling tied
            // to z and lazyValue.
            Modifier3 clickable = Arrangements.clickable(applyLayer(UtilsKt.applyBrush(clipped, modifier2, null, 6), num, j2, 1.25F), z, null, null, lazyValue, 14);
            MeasurePolicy2 measurePolicyC = Icon.boxPolicy(BoardGenerator.center, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 measurerM = composer.currentLocals();
            Modifier3 modifier3RememberScopedModifier = Arrangement.rememberScopedModifier(composer, clickable);
            Layout2.companion.getClass();
            // Reuses the node unless inserting, then sets measure policy, locals, key hash and
            // modifier before the text child; endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeFactory);
            } else {
                composer.useNode();
            }
            CountOps.setNode(BoardGenerator.setMeasurePolicy, composer, measurePolicyC);
            CountOps.setNode(BoardGenerator.setLocals, composer, measurerM);
            Integer numValueOf = iHashCode;
            CountOps.setNode(BoardGenerator.setKeyHash, composer, numValueOf);
            CountOps.applyNode(composer, BoardGenerator.applyKeyHash);
            CountOps.setNode(BoardGenerator.setModifier, composer, modifier3RememberScopedModifier);
            // Sizes scale with f: compact keys use 12 and 14, others 16 and 19, so f = 1.5 gives
            // 24 and 28.5 for a normal key.
            long jN = Collections2.toSp((z2 ? 12.0F : 16.0F) * f, composer);
            long jN2 = Collections2.toSp((z2 ? 14.0F : 19.0F) * f, composer);
            // Forwards str's flags (bits 1-3) and j2's flags shifted from bits 25-27 to 7-9; num 0
            // selects the emphasized weight and decoration.
            TextComposables.BasicText(str, null, j2, null, jN, (num != null && num.intValue() == 0) ? Enum2.emphasized : Enum2.normal, 0L, (num != null && num.intValue() == 0) ? LocaleSpan.emphasis : noDecoration, null, jN2, 0, false, 1, 0, null, composer, (i5 & 14) | ((i5 >> 18) & 896), 24576, 243114);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS != null) {
            scopeUpdaterS.callback = new RenderCall(this, str, modifier3, z, i, cellSelection, j, buttonShape, modifier2, j2, color3, num, z2, f, lazyValue, i2, i3);
        }
    }

    /**
     * ThumbLabel under the name the word keyboard (BoardComposable) calls: one key with its label, id, the board's
     * highlight, fill brush, text colour, outline and letter state.
     */
    public final void keyButton(String label, Modifier3 modifier, boolean enabled, int id, BoardHighlight highlight, long highlightColor, ButtonShape highlightShape, Shader3 brush, long textColor, Color2 outline, Integer state, boolean compact, float scale, fn0 onClick, Composer composer, int changed, int changed1) {
        ThumbLabel(label, modifier, enabled, id, highlight, highlightColor, highlightShape, brush, textColor, outline, state, compact, scale, onClick, composer, changed, changed1);
    }

    /** BadgeGrid under the name the Lexicon preview calls (labels defaulted by bit 4 of defaults). */
    public final void CluePreview(List rows, UiModifier modifier, ArrayList labels, UiComposer composer, int changed, int defaults) {
        BadgeGrid(rows, modifier, labels, composer, changed, defaults);
    }

    /** BadgeGrid under the name the Equation preview calls. */
    public final void d(ArrayList rows, Modifier3 modifier, ArrayList labels, Composer composer, int changed, int defaults) {
        BadgeGrid(rows, modifier, labels, composer, changed, defaults);
    }

    /**
     * Lays out rows of badges in a centered box whose column count is the widest row. labels
     * becomes null when i1 & 4 is non-zero, and rows must hold at least one row.
     */
    public final void BadgeGrid(List rows, Modifier3 modifier3, ArrayList labels, Composer composer, int i, int i1) {
        composer.startRestartGroup(790142);
        int dirty;
        if ((i & 6) == 0) {
            // i & 8 selects identity comparison (changedInstance) over equality for rows; i &
            // 0x200 does the same for labels.
            dirty = (((i & 8) == 0 ? composer.changed(rows) : composer.changedInstance(rows)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier3) ? 32 : 16;
        }
        int labelsDefault = i1 & 4;
        if (labelsDefault != 0) {
            // A defaulted labels marks its slot with both bits, 0x180, so it is never queried.
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(labels) : composer.changedInstance(labels)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(this) ? 2048 : 1024;
        }
        ArrayList currentLabels;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (labelsDefault != 0) {
                currentLabels = null;
            } else {
                currentLabels = labels;
            }
            RepeatSpec colors = colorsFor(composer, dirty >> 9 & 0xe);
            Iterator iterator = rows.iterator();
            if (!iterator.hasNext()) {
                // An empty rows list goes to Failures.noSuchElement and draws nothing.
                Failures.noSuchElement();
                return;
            }
            // widest row decides the column count
            int columns = ((List) iterator.next()).size();
            // E.g. rows of sizes 3, 5 and 4 give 5 columns.
            while (iterator.hasNext()) {
                int rowSize = ((List) iterator.next()).size();
                if (columns < rowSize) {
                    columns = rowSize;
                }
            }
            ModifierUtils.constraintsBox(modifier3, BoardGenerator.center, Collections2.composableLambda(-1846058136, new GridContent(columns, rows, colors, currentLabels), composer), composer, dirty >> 3 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
            currentLabels = labels;
        }
        ScopeUpdater scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS != null) {
            // Replays with currentLabels and the original i and i1, so a defaulted labels is
            // defaulted again on rerun.
            scopeUpdaterS.callback = new RestartLambdas(this, rows, modifier3, currentLabels, i, i1, (byte) 1);
        }
    }

    /**
     * Draws one grid square of size f with optional text. The classic theme draws a border when
     * num is null, or otherwise a flat fill chosen by num; other themes pick a stroke from num or
     * the square state and use it for fill, text colour and shadow. Both paths end in a box node
     * with the same text sizing, and the classic path returns early after its own restart
     * registration.
     */
    public final void StatusBadge(final String str, final Integer num, final SquareState squareState, final float f, HighlightState stateModifier, final long j, final ButtonShape buttonShape, final Modifier3 modifier3, Composer composer, final int i) {
        NodeSetter setModifier = BoardGenerator.setModifier;
        li applyKeyHash = BoardGenerator.applyKeyHash;
        NodeSetter setKeyHash = BoardGenerator.setKeyHash;
        NodeSetter setLocals = BoardGenerator.setLocals;
        NodeSetter setMeasurePolicy = BoardGenerator.setMeasurePolicy;
        PlainShape rectangle = ColorUtils.rectangle;
        Alignment4 center = BoardGenerator.center;
        composer.startRestartGroup(-1872182780);
        // Slots from bit 1 in 3-bit steps: str, num, squareState by ordinal, f, stateModifier, j,
        // buttonShape, modifier3.
        int i4 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(num) ? 32 : 16)
                | (composer.changedInt(squareState.ordinal()) ? 256 : 128) | (composer.changedFloat(f) ? 2048 : 1024)
                | (composer.changed(stateModifier) ? 16384 : 8192) | (composer.changedLong(j) ? 131072 : 65536)
                | (composer.changed(buttonShape) ? 1048576 : 524288) | (composer.changed(modifier3) ? 8388608 : 4194304);
        ScopeUpdater scopeUpdaterS;
        ComposableSetLambda restart;
        if (composer.shouldExecute(i4 & 1, (i4 & 0x2492493) != 38347922)) {
            SquareColors light = SquareColors.light;
            SquareColors buttonColorsD = SquareColors.current(composer);
            RepeatSpec repeatSpecColorsFor = colorsFor(composer, 6);
            CornerShape shape = CornerShapes.withRadius(6.0F);
            boolean zIsClassicTheme = PreviewFlag.isClassicTheme();
            Modifier3 modifier32 = NoOpModifier.INSTANCE;
            SquareState typed = SquareState.TYPED;
            SquareState refused = SquareState.REFUSED;
            NodeFactory nodeFactory = ComposeTypes.nodeFactory;
            if (zIsClassicTheme) {
                composer.startReplaceGroup(248534492);
                BoardTheme boardTheme = (BoardTheme) composer.consume(Colors.localTheme);
                // TYPED and REFUSED are emphasized: with num null they get a 2-wide accent border,
                // other states a 1-wide outline.
                int emphasized = squareState != typed && squareState != refused ? 0 : 1;
                Modifier3 framed = Arrangements.clipTo(SharedUtilsKt.withStateModifier(SharedUtilsKt.highlight(Arrangement.paddingAll(Size2.withSize(modifier32, f).then(modifier3), 2.0F), stateModifier, j, buttonShape, 6.0F, 32), stateModifier), shape);
                Modifier3 background;
                if (num == null) {
                    long borderColor;
                    float borderWidth;
                    if (emphasized != 0) {
                        borderColor = boardTheme.accentColor;
                        borderWidth = 2.0F;
                    } else {
                        borderColor = boardTheme.outlineColor;
                        borderWidth = 1.0F;
                    }
                    background = ColorUtils.border(modifier32, borderWidth, borderColor, shape);
                } else {
                    // num 2 fills with baseSpec's startColor, 1 with mode's startColor, any other
                    // value with the set's period colour.
                    background = num.intValue() == 2 ? UtilsKt.applyColor(modifier32, ((StrokeStyle) repeatSpecColorsFor.baseSpec).startColor, rectangle)
                            : num.intValue() == 1 ? UtilsKt.applyColor(modifier32, ((StrokeStyle) repeatSpecColorsFor.mode).startColor, rectangle)
                            : UtilsKt.applyColor(modifier32, repeatSpecColorsFor.period, rectangle);
                }
                Modifier3 combined = framed.then(background);
                MeasurePolicy2 measurePolicyC = Icon.boxPolicy(center, false);
                int iHashCode = Long.hashCode(composer.compoundKeyHash);
                Measurer2 measurerM = composer.currentLocals();
                Modifier3 modifier3RememberScopedModifier = Arrangement.rememberScopedModifier(composer, combined);
                Layout2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CountOps.setNode(setMeasurePolicy, composer, measurePolicyC);
                CountOps.setNode(setLocals, composer, measurerM);
                KeyHashUtils.setKeyHash(iHashCode, composer, setKeyHash, composer, applyKeyHash);
                CountOps.setNode(setModifier, composer, modifier3RememberScopedModifier);
                if (str != null) {
                    composer.startReplaceGroup(-206582907);
                    // Font size is 0.46 of the square, e.g. f = 50 gives 23; the second size is
                    // that value scaled by 1.2, about 27.6.
                    float f3 = f * 0.46F;
                    long jN = Collections2.toSp(f3, composer);
                    long jN2 = Collections2.toSp(f3, composer);
                    LayoutUtils.requireSpecifiedType(jN2);
                    long jH = Strings.scaleUnit(1.2F, jN2, jN2 & 0xff00000000L);
                    Enum2 weight = Enum2.badgeNormal;
                    long highlight;
                    // Text colour follows the fill: num 2 and 1 use the matching stroke's size
                    // value, anything else the theme text colour.
                    if (num != null) {
                        if (num.intValue() == 2) {
                            highlight = ((StrokeStyle) repeatSpecColorsFor.baseSpec).size;
                        } else if (num.intValue() == 1) {
                            highlight = ((StrokeStyle) repeatSpecColorsFor.mode).size;
                        } else {
                            highlight = boardTheme.textColor;
                        }
                    } else {
                        highlight = boardTheme.textColor;
                    }
                    TextComposables.BasicText(str, null, highlight, null, jN, weight, 0L, null, null, jH, 0, false, 0, 0, null, composer, (i4 & 14) | 1572864, 0, 260010);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-206109537);
                    composer.endGroup(false);
                }
                // Closes the node, the classic replace group, then the restart group; the early
                // return keeps the closing code after the if from ending the restart group a
                // second time.
                composer.endGroup(true);
                composer.endGroup(false);
                scopeUpdaterS = composer.endRestartGroup();
                if (scopeUpdaterS != null) {
                    restart = new ComposableSetLambda(this, str, num, squareState, f, stateModifier, j, buttonShape, modifier3, i, (byte) 0);
                    scopeUpdaterS.callback = restart;
                    return;
                }
                return;
            }
            // Non-classic path: an empty group under its own key keeps its group sequence distinct
            // from the classic branch.
            composer.startReplaceGroup(250166270);
            composer.endGroup(false);
            SquareState next = SquareState.NEXT;
            StrokeStyle strokeStyle;
            // With num null, TYPED uses typedStyle and NEXT nextStyle; num 2 and 1 pick the set's
            // two strokes; everything else has no stroke.
            if (num == null) {
                if (squareState == typed) {
                    strokeStyle = buttonColorsD.typedStyle;
                } else if (squareState == next) {
                    strokeStyle = buttonColorsD.nextStyle;
                } else {
                    strokeStyle = null;
                }
            } else if (num.intValue() == 2) {
                strokeStyle = (StrokeStyle) repeatSpecColorsFor.baseSpec;
            } else if (num.intValue() == 1) {
                strokeStyle = (StrokeStyle) repeatSpecColorsFor.mode;
            } else {
                strokeStyle = null;
            }
            // Text colour falls back in order: stroke size value, the set's offset when num is
            // set, refusedTextColor for REFUSED, otherwise textColor.
            long period = strokeStyle != null ? strokeStyle.size
                    : num != null ? repeatSpecColorsFor.offset
                    : squareState == refused ? buttonColorsD.refusedTextColor : buttonColorsD.textColor;
            Modifier3 framed = SharedUtilsKt.withStateModifier(UtilsKt.applyColor(SharedUtilsKt.highlight(Arrangement.paddingAll(Size2.withSize(modifier32, f).then(modifier3), 2.0F), stateModifier, j, buttonShape, 6.0F, 32), buttonColorsD.background, shape), stateModifier);
            Color3 fallback;
            Modifier3 modifier1DrawWithLayer;
            // No stroke, no fallbackColor or a null shadow result leaves the plain NoOpModifier,
            // so nothing is drawn as shadow.
            if (strokeStyle == null || (fallback = strokeStyle.fallbackColor) == null
                    || (modifier1DrawWithLayer = ShadowUtils.shadowModifier(modifier32, fallback.value, 6.0F, 2.0F)) == null) {
                modifier1DrawWithLayer = modifier32;
            }
            Modifier3 clipped = Arrangements.clipTo(framed.then(modifier1DrawWithLayer), shape);
            Modifier3 fill;
            // Fill falls back in order: stroke shader, the set's period colour when num is set,
            // then refused, row or plain background by state.
            if (strokeStyle != null) {
                fill = UtilsKt.applyBrush(modifier32, strokeStyle.createDefaultShader(), null, 6);
            } else if (num != null) {
                fill = UtilsKt.applyColor(modifier32, repeatSpecColorsFor.period, rectangle);
            } else {
                fill = squareState == refused ? UtilsKt.applyColor(modifier32, buttonColorsD.refusedBackground, rectangle)
                        : squareState == SquareState.ROW ? UtilsKt.applyColor(modifier32, buttonColorsD.rowBackground, rectangle)
                        : UtilsKt.applyColor(modifier32, buttonColorsD.background, rectangle);
            }
            // REFUSED forces layer code 2 whatever num is, and NEXT adds a 2-wide nextBorderColor
            // border. E.g. REFUSED with num null: no stroke, refusedTextColor text,
            // refusedBackground fill, and the code-2 layer drawn in refusedTextColor.
            Modifier3 layered = applyLayer(clipped.then(fill).then(squareState == next ? ColorUtils.border(modifier32, 2.0F, buttonColorsD.nextBorderColor, shape) : modifier32),
                    squareState == refused ? Integer.valueOf(2) : num, period, 2.0F);
            MeasurePolicy2 measurePolicyC2 = Icon.boxPolicy(center, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            Measurer2 measurerM2 = composer.currentLocals();
            Modifier3 modifier3RememberScopedModifier3 = Arrangement.rememberScopedModifier(composer, layered);
            Layout2.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CountOps.setNode(setMeasurePolicy, composer, measurePolicyC2);
            CountOps.setNode(setLocals, composer, measurerM2);
            KeyHashUtils.setKeyHash(iHashCode2, composer, setKeyHash, composer, applyKeyHash);
            CountOps.setNode(setModifier, composer, modifier3RememberScopedModifier3);
            if (str != null) {
                composer.startReplaceGroup(-797791295);
                float f4 = f * 0.46F;
                long jN3 = Collections2.toSp(f4, composer);
                long jN4 = Collections2.toSp(f4, composer);
                LayoutUtils.requireSpecifiedType(jN4);
                long jH2 = Strings.scaleUnit(1.2F, jN4, jN4 & 0xff00000000L);
                // Only num 0 emphasizes the text, and only str's flags are forwarded here.
                TextComposables.BasicText(str, null, period, null, jN3, (num != null && num.intValue() == 0) ? Enum2.badgeEmphasized : Enum2.badgeNormal, 0L, null, null, jH2, 0, false, 0, 0, null, composer, i4 & 14, 0, 260010);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-797497756);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdaterS = composer.endRestartGroup();
        if (scopeUpdaterS == null) {
            return;
        }
        restart = new ComposableSetLambda(this, str, num, squareState, f, stateModifier, j, buttonShape, modifier3, i, (byte) 1);
        scopeUpdaterS.callback = restart;
    }
}
