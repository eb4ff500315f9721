/*
 * Draws a number-puzzle screen in one composable lambda. invoke receives a constraints scope, a
 * composer and change flags, and emits one column holding a target card, a message line, a
 * two-by-three grid of number tiles and a row of operator buttons. Every size comes from one unit
 * taken from the scope's constraints. invoke only reads the puzzle state and the shared input and
 * message states; taps go to remembered click handlers built from those states and onMove. Each
 * layout node is emitted with the same start, create-or-reuse, set and end sequence, so groups and
 * nodes must stay balanced in emission order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds every value the layout reads as final fields, so one instance describes one configuration
 * of the screen. invoke does all the work and returns UnitResult.INSTANCE whether it emits or
 * skips.
 */
public final class CalculatorScreen implements Function3 {
    public final CalculatorState state;
    public final BoardHighlight transitions;
    /**
     * Packed color passed with shadowState and the corner radius to every ItemTransition.shadow
     * call, so the target card, tiles and operators share one shadow style.
     */
    public final long shadowColor;
    public final LazyValue2 shadowState;
    /**
     * Switches every element between the plain outlined look (surface fills, borders, hue tints)
     * and the brush-based look (gradient backdrops and brush shadows).
     */
    public final boolean classicStyle;
    public final ButtonColors colors;
    public final BoardTheme theme;
    /**
     * Hue for the soft fill of used tiles and for the classic unsolved target number. selectionHue
     * is used instead for selection tints, borders and classic operator symbols.
     */
    public final float accentHue;
    public final boolean darkTheme;
    /**
     * Holds a CalculatorInput (selected tile index, chosen operator, pending text). It is read on
     * every pass and handed to the click handlers.
     */
    public final MutableState input;
    /**
     * Holds a String or null. When it holds null, the message line is built from input and steps
     * instead.
     */
    public final MutableState message;
    public final ListItemAnimState dragState;
    public final float selectionHue;
    /**
     * Combined with the solved check to decide whether tiles and operators accept clicks.
     */
    public final boolean enabled;
    public final ActionFunction onMove;

    public CalculatorScreen(CalculatorState state, BoardHighlight transitions, long shadowColor, LazyValue2 shadowState,
            boolean classicStyle, ButtonColors colors, BoardTheme theme, float accentHue, boolean darkTheme,
            MutableState input, MutableState message, ListItemAnimState dragState, float selectionHue, boolean enabled,
            ActionFunction onMove) {
        this.state = state;
        this.transitions = transitions;
        this.shadowColor = shadowColor;
        this.shadowState = shadowState;
        this.classicStyle = classicStyle;
        this.colors = colors;
        this.theme = theme;
        this.accentHue = accentHue;
        this.darkTheme = darkTheme;
        this.input = input;
        this.message = message;
        this.dragState = dragState;
        this.selectionHue = selectionHue;
        this.enabled = enabled;
        this.onMove = onMove;
    }

    /**
     * Emits the whole screen for one composition pass. The three arguments are cast to
     * ConstraintsScope, Composer and an int flag set. When shouldExecute says no, the group is
     * skipped and nothing is rebuilt.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SurfaceShape rectShape = ColorUtils.rectShape;
        NodeSetter setModifier = UiDefaults.setModifier;
        KeyHashUpdater keyHashUpdater = UiDefaults.keyHashUpdater;
        NodeSetter setKeyHash = UiDefaults.setKeyHash;
        NodeSetter setLocals = UiDefaults.setLocals;
        NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
        CalculatorState state = this.state;
        // numbers holds the tile values read by index 0–5. steps holds NumberEntry items: their
        // usedIndex marks tiles already used, and the last one's describe() can fill the message
        // line.
        List numbers = state.numbers;
        List steps = state.steps;
        BoardTheme theme = this.theme;
        long textColor = theme.textColor;
        long surfaceColor = theme.surfaceColor;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        RowAlignment rowAlignment = UiDefaults.centerVertically;
        BoxAlignment center = UiDefaults.center;
        // When neither bit 2 nor bit 4 is set, the scope's change state is still unknown, so the
        // composer is asked once and the answer recorded: 4 when it changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear. That
        // result and bit 1 go to shouldExecute, and a false answer takes the skipToGroupEnd
        // branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Base size unit derived from the available space
            float unit;
            // With bounded width, the width share maxWidth/5 is passed with the height share
            // maxHeight/3.6 to coerceAtMost. With unbounded width, only the height share is used.
            // The 3.6 divisor matches the panel's minHeight of unit*3.6, so in the unbounded case
            // the panel's minimum height equals maxHeight.
            if (ConstraintsUtils.hasBoundedWidth(scope.constraints)) {
                DpValue byHeight = new DpValue(scope.maxHeight() / 3.6F);
                unit = ((DpValue) BoardGeometry.coerceAtMost(scope.maxWidth() / 5.0F, byHeight)).value;
            } else {
                unit = scope.maxHeight() / 3.6F;
            }
            // Spacing and corner radius scale with unit: at unit 100 the gaps are 12 and the
            // corners 16.
            float spacing = unit * 0.12F;
            float corner = unit * 0.16F;
            RoundedShape shape = CornerShapes.rounded(corner);
            int target = state.target;
            // Collects each step's usedIndex into a list sized by sizeOrDefault(steps, 10), then
            // turns it into a set so each tile can test membership. Duplicates collapse, and an
            // empty steps list gives an empty set.
            ArrayList usedIndices = new ArrayList<>(CommonUtils.sizeOrDefault(steps, 10));
            Iterator iterator = steps.iterator();
            while (iterator.hasNext()) {
                usedIndices.add(Integer.valueOf(((NumberEntry) iterator.next()).usedIndex));
            }
            Set used = CollectionUtils.toSet(usedIndices);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The panel is at least unit*3.6 tall and stacks its four children with the same
            // spacing used inside the grid.
            Modifier panelModifier = Sizing.minHeight(root, unit * 3.6F);
            ColumnAlignment panelAlignment = UiDefaults.panelAlignment;
            ColumnMeasurePolicy panelPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 17)), panelAlignment, composer, 48);
            // This emission pattern repeats for every layout node below. It captures the key hash,
            // current locals and materialized modifier, then calls startNode. It creates the node
            // when inserting and reuses the existing one otherwise, then sets the measure policy,
            // locals, key hash and modifier. Each startNode is closed by endGroup(true) and each
            // startGroup by endGroup(false); this panel node is closed by the last endGroup(true)
            // in the branch.
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap panelLocals = composer.currentLocals();
            Modifier panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, panelPolicy);
            NodeUpdates.set(setLocals, composer, panelLocals);
            BoardGeometry.updateKeyHash(panelHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(setModifier, composer, panelMaterialized);

            // Target card
            BoardHighlight transitions = this.transitions;
            // The target card uses id 20, both here and as its layout tag. Tiles use their indices
            // 0–5 and operators use ordinal+10, so the ids stay apart while there are fewer than
            // ten operators.
            ItemTransition panelTransition = ItemTransition.of(transitions, 20, true);
            Modifier targetBase = LayoutTags.tagged(Sizing.height(Sizing.fillMaxWidth(root, 1.0F), unit * 1.05F), 20);
            long shadowColor = this.shadowColor;
            LazyValue2 shadowState = this.shadowState;
            Modifier targetAnimated = ItemTransition.animate(
                    ItemTransition.shadow(targetBase, panelTransition, shadowColor, shadowState, corner, 32),
                    panelTransition);
            boolean classic = this.classicStyle;
            ButtonColors colors = this.colors;
            Modifier targetGlow;
            // The brush glow appears only in the non-classic style and only once the puzzle is
            // solved; otherwise root adds nothing to the chain.
            if (!classic && state.isSolved()) {
                targetGlow = ShadowUtils.brushShadowModifier(root, colors.activeBrush, corner);
            } else {
                targetGlow = root;
            }
            Modifier targetClipped = ModifierOps.clip(targetAnimated.then(targetGlow), shape);
            // Background priority: classic always uses the theme surface color. Otherwise a solved
            // puzzle takes the active brush and an unsolved one the flat idle color.
            FillBrush targetBrush;
            if (classic) {
                targetBrush = new SolidColorBrush(surfaceColor);
            } else if (state.isSolved()) {
                targetBrush = colors.activeBrush.toBrush();
            } else {
                targetBrush = new SolidColorBrush(colors.idleColor);
            }
            Modifier targetModifier = Backgrounds.brushBackground(targetClipped, targetBrush, null, 6);
            ColumnMeasurePolicy targetPolicy = ColumnLayout.measurePolicy(ModifierOps.centerArrangement, panelAlignment,
                    composer, 54);
            int targetHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap targetLocals = composer.currentLocals();
            Modifier targetMaterialized = ModifierMaterializer.materialize(composer, targetModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, targetPolicy);
            NodeUpdates.set(setLocals, composer, targetLocals);
            BoardGeometry.updateKeyHash(targetHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(setModifier, composer, targetMaterialized);
            // contentColor is first chosen for the non-classic look. The label uses it at 75%
            // alpha, while the classic label uses theme.textColor instead.
            long contentColor;
            if (state.isSolved()) {
                contentColor = colors.activeBrush.contentColor;
            } else {
                contentColor = colors.idleTextColor;
            }
            long targetLabelColor = classic ? textColor : Colors.withAlpha(0.75F, contentColor);
            // Label text is 0.17 unit tall with a line height 1.2 times that, so at unit 100 it is
            // 17 with 20.4. toSp runs twice: one result is the font size and the other the base
            // for the line height. The masked high bits carry the value's unit type into times.
            float labelSize = 0.17F * unit;
            long labelFontSize = CommonUtils.toSp(labelSize, composer);
            long labelLineBase = CommonUtils.toSp(labelSize, composer);
            TextUnits.checkArithmetic(labelLineBase);
            long labelLineHeight = TextUnitMath.times(1.2F, labelLineBase, labelLineBase & 0xff00000000L);
            TextComposables.text("TARGET", null, targetLabelColor, null, labelFontSize, FontWeights.labelWeight, 0L, null,
                    null, labelLineHeight, 0, false, 0, 0, null, composer, 1572870, 0, 260010);
            String targetText = String.valueOf(target);
            float accentHue = this.accentHue;
            boolean darkTheme = this.darkTheme;
            // In the classic style the target number's color is replaced: the accent color when
            // solved, the strong color of accentHue otherwise. The non-classic number keeps
            // contentColor at full alpha.
            if (classic) {
                if (state.isSolved()) {
                    contentColor = theme.accentColor;
                } else {
                    contentColor = Palette.strongColor(accentHue, darkTheme);
                }
            }
            // The target number is 0.62 unit tall: 62, with line height 74.4, at unit 100.
            float targetSize = 0.62F * unit;
            long targetFontSize = CommonUtils.toSp(targetSize, composer);
            long targetLineBase = CommonUtils.toSp(targetSize, composer);
            TextUnits.checkArithmetic(targetLineBase);
            long targetLineHeight = TextUnitMath.times(1.2F, targetLineBase, targetLineBase & 0xff00000000L);
            TextComposables.text(targetText, null, contentColor, null, targetFontSize, FontWeights.numberWeight, 0L, null,
                    null, targetLineHeight, 0, false, 0, 0, null, composer, 1572864, 0, 260010);
            // Closes the target card node, so the message box becomes the panel's next child.
            composer.endGroup(true);

            // Message line
            Modifier messageModifier = Sizing.height(Sizing.fillMaxWidth(root, 1.0F), 0.42F * unit);
            // A centered box whose height is fixed at 0.42 unit, whatever the text.
            BoxMeasurePolicy messagePolicy = BoxLayout.measurePolicy(center, false);
            int messageHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap messageLocals = composer.currentLocals();
            Modifier messageMaterialized = ModifierMaterializer.materialize(composer, messageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, messagePolicy);
            NodeUpdates.set(setLocals, composer, messageLocals);
            BoardGeometry.updateKeyHash(messageHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(setModifier, composer, messageMaterialized);
            MutableState input = this.input;
            CalculatorInput current = (CalculatorInput) input.getValue();
            MutableState message = this.message;
            String text = (String) message.getValue();
            // An explicit message wins. Only when message holds null is the text derived from the
            // current input.
            if (text == null) {
                Integer selected = current.selectedIndex;
                String pending = current.pendingText;
                Integer selectedNumber;
                // selectedIndex indexes into numbers, so a selection must point at an existing
                // entry.
                if (selected != null) {
                    selectedNumber = ((Number) numbers.get(selected.intValue())).intValue();
                } else {
                    selectedNumber = null;
                }
                build: {
                    String first;
                    // With neither a selection nor pending text there is nothing to echo. The last
                    // step's description is shown, or the starter hint if no step exists yet.
                    if (selectedNumber == null) {
                        if (pending.length() <= 0) {
                            if (!steps.isEmpty()) {
                                text = ((NumberEntry) CollectionUtils.last(steps)).describe();
                            } else {
                                text = "Tap a number, then + \u2212 \u00d7 \u00f7";
                            }
                            break build;
                        }
                        first = null;
                    } else {
                        first = String.valueOf(selectedNumber.intValue());
                    }
                    // Otherwise the non-null parts among selected number, operator symbol and
                    // pending text are joined with single spaces. An empty pending text adds a
                    // trailing ellipsis: selected 25 with an operator whose symbol is + and no
                    // pending text gives "25 + …".
                    Operator operator = current.operator;
                    text = CollectionUtils.joinToString(CommonUtils.listOfNotNull(new String[]{first,
                            operator != null ? operator.symbol : null, pending.length() == 0 ? null : pending}), " ",
                            null, null, null, 62);
                    if (pending.length() == 0) {
                        text = text.concat(" \u2026");
                    }
                }
            }
            // The color tests message.getValue(), not text. Only an explicit message gets the
            // notice color (theme.noticeColor in classic, colors.messageColor otherwise); built
            // text uses theme.textColor.
            long messageColor = (String) message.getValue() != null ? classic ? theme.noticeColor : colors.messageColor
                    : textColor;
            // Message text is 0.2 unit tall with a 1.2 line height and also takes
            // TextStyles.messageStyle().
            float messageSize = 0.2F * unit;
            long messageFontSize = CommonUtils.toSp(messageSize, composer);
            long messageLineBase = CommonUtils.toSp(messageSize, composer);
            TextUnits.checkArithmetic(messageLineBase);
            long messageLineHeight = TextUnitMath.times(1.2F, messageLineBase, messageLineBase & 0xff00000000L);
            TextComposables.text(text, null, messageColor, null, messageFontSize, null, 0L, null, TextStyles.messageStyle(),
                    messageLineHeight, 2, false, 1, 0, null, composer, 0, 24960, 238570);
            composer.endGroup(true);

            // Number grid
            Modifier gridModifier = LayoutTags.wrapContent(root);
            // The grid is a column of rows, wrapped around its content, using the same spacing
            // between rows as between tiles.
            ColumnMeasurePolicy gridPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 17)), UiDefaults.gridAlignment,
                    composer, 0);
            int gridHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap gridLocals = composer.currentLocals();
            Modifier gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, gridPolicy);
            NodeUpdates.set(setLocals, composer, gridLocals);
            BoardGeometry.updateKeyHash(gridHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(setModifier, composer, gridMaterialized);
            // A keyed group wraps the row loop inside the grid node and is closed by
            // endGroup(false) after the loop.
            composer.startGroup(769930896);
            float selectionHue = this.selectionHue;
            boolean enabled = this.enabled;
            ActionFunction onMove = this.onMove;
            EmptyMarker empty = ComposerSentinel.EMPTY;
            // Two rows of three tiles, with index = row*3 + column, so row 1, column 2 is index 5.
            // numbers must hold at least six entries.
            for (int row = 0; row < 2; row++) {
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 17)), rowAlignment, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                BoardGeometry.updateKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdater);
                NodeUpdates.set(setModifier, composer, rowMaterialized);
                composer.startGroup(-1077451176);
                for (int column = 0; column < 3; column++) {
                    int index = row * 3 + column;
                    int number = ((Number) numbers.get(index)).intValue();
                    ItemTransition tileTransition = ItemTransition.of(transitions, index, true);
                    // Selection is read fresh from input for each tile, and hitsTarget compares
                    // the tile's value with state.target.
                    Integer selectedIndex = ((CalculatorInput) input.getValue()).selectedIndex;
                    boolean selected = selectedIndex != null && selectedIndex.intValue() == index;
                    boolean hitsTarget = number == target;
                    long tileColor;
                    // A used tile with a positive value gets the soft accent fill; every other
                    // tile, including empty ones, keeps the surface color. This fill only shows in
                    // the classic frame and when picking the number color.
                    if (number > 0 && used.contains(index)) {
                        tileColor = Palette.softColor(accentHue, darkTheme);
                    } else {
                        tileColor = surfaceColor;
                    }
                    // Brush choice: a value of zero or less gets no brush, and a selected or
                    // target-matching tile gets the active brush. Otherwise a used tile gets the
                    // selected brush and the rest get a flat gradient from numberColor with
                    // numberTextColor as content color.
                    GradientBrush tileBrush;
                    if (number <= 0) {
                        tileBrush = null;
                    } else if (!selected && !hitsTarget) {
                        if (used.contains(index)) {
                            tileBrush = colors.selectedBrush;
                        } else {
                            long numberColor = colors.numberColor;
                            tileBrush = new GradientBrush(numberColor, numberColor, colors.numberTextColor, null);
                        }
                    } else {
                        tileBrush = colors.activeBrush;
                    }
                    // Tiles are 1.1 unit wide and 0.95 unit tall; the height also scales the
                    // number text below.
                    float tileHeight = unit * 0.95F;
                    Modifier tileSize = Sizing.size(root, 1.1F * unit, tileHeight);
                    long dragColor;
                    // The drag highlight uses a fixed ARGB constant in classic style and the
                    // active brush's base color otherwise.
                    if (classic) {
                        dragColor = ColorFactory.fromArgb(4290016921L);
                    } else {
                        dragColor = colors.activeBrush.baseColor;
                    }
                    // The chain applies size, drag animation from dragState for this index, layout
                    // tag, shadow and transition animation. A non-classic tile with a brush then
                    // gets a brush shadow, the result is clipped to the rounded shape, and in
                    // non-classic style the backdrop is added with selected || hitsTarget as its
                    // flag.
                    Modifier tileBase = ModifierOps.clip(ItemTransition.animate(ItemTransition.shadow(
                            LayoutTags.tagged(BoardAnimator.animate(tileSize, this.dragState, index, dragColor), index),
                            tileTransition, shadowColor, shadowState, corner, 32), tileTransition)
                            .then(!classic && tileBrush != null ? ShadowUtils.brushShadowModifier(root, tileBrush, corner) : root),
                            shape)
                            .then(classic ? root
                                    : TargetPuzzle.buildBackdrop(tileBrush, selected || hitsTarget, shape, colors));
                    Modifier classicFrame;
                    if (classic) {
                        // The classic frame reads the theme from the LOCAL_THEME composition
                        // local, so its accent and outline colors come from that theme rather than
                        // this.theme.
                        composer.startGroup(-1077396665);
                        BoardTheme localTheme = (BoardTheme) composer.consume(ThemeLocals.LOCAL_THEME);
                        long fillColor;
                        if (number > 0) {
                            fillColor = tileColor;
                        } else {
                            fillColor = Colors.TRANSPARENT;
                        }
                        // Layers a fill (tile color, or transparent when empty) and a
                        // selection-hue tint at 0.55 alpha on dark themes or 0.4 on light ones.
                        // The border is 3 wide for selected or target-matching tiles and 1
                        // otherwise. Border color falls through target accent, selection hue,
                        // outline for positive values, then outline at 30% alpha for empty tiles.
                        classicFrame = ColorUtils.border(
                                Backgrounds.colorBackground(Backgrounds.colorBackground(root, fillColor, rectShape),
                                        selected ? Colors.withAlpha(darkTheme ? 0.55F : 0.4F,
                                                Palette.hueColor(selectionHue)) : Colors.TRANSPARENT,
                                        rectShape),
                                !hitsTarget && !selected ? 1.0F : 3.0F,
                                hitsTarget ? localTheme.accentColor
                                        : selected ? Palette.hueColor(selectionHue)
                                                : number > 0 ? localTheme.outlineColor
                                                        : Colors.withAlpha(0.3F, localTheme.outlineColor),
                                shape);
                        composer.endGroup(false);
                    } else {
                        // The non-classic branch opens and closes an empty group under its own
                        // key, so each branch leaves a differently keyed group in the same place.
                        composer.startGroup(-1077394729);
                        composer.endGroup(false);
                        classicFrame = root;
                    }
                    Modifier tileFramed = tileBase.then(classicFrame);
                    // Tiles react to clicks only when enabled, holding a positive value, and while
                    // the puzzle is unsolved.
                    boolean tileClickable = enabled && number > 0 && !state.isSolved();
                    // The non-short-circuit | runs every change check on each pass, even after one
                    // returns true. The handler is rebuilt when any captured value changed or the
                    // slot still holds the empty sentinel, then stored back with
                    // updateRememberedValue.
                    boolean invalid = composer.changed(input) | composer.changed(message) | composer.changed(onMove)
                            | composer.changedInstance(state) | composer.changedInt(index);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == empty) {
                        NumberClickHandler created = new NumberClickHandler(state, index, input, onMove, message);
                        composer.updateRememberedValue(created);
                        handler = created;
                    }
                    Modifier tileModifier = ModifierOps.clickable(tileFramed, tileClickable, null, null,
                            handler, 14);
                    BoxMeasurePolicy tilePolicy = BoxLayout.measurePolicy(center, false);
                    int tileHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap tileLocals = composer.currentLocals();
                    Modifier tileMaterialized = ModifierMaterializer.materialize(composer, tileModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, tilePolicy);
                    NodeUpdates.set(setLocals, composer, tileLocals);
                    BoardGeometry.updateKeyHash(tileHash, composer, setKeyHash, composer, keyHashUpdater);
                    NodeUpdates.set(setModifier, composer, tileMaterialized);
                    // Only positive values get text. Each branch opens its own keyed group, the
                    // empty one included.
                    if (number > 0) {
                        composer.startGroup(-1282000309);
                        String numberText = String.valueOf(number);
                        long numberColor;
                        pick: {
                            // Number color: in non-classic style a non-null brush supplies its
                            // content color. Otherwise a tile still on the surface color uses
                            // onSurfaceColor, and a tinted tile takes contrastColor of its fill.
                            if (tileBrush != null) {
                                GradientBrush textBrush = tileBrush;
                                if (classic) {
                                    textBrush = null;
                                }
                                if (textBrush != null) {
                                    numberColor = textBrush.contentColor;
                                    break pick;
                                }
                            }
                            if (ColorCompare.equal(tileColor, surfaceColor)) {
                                numberColor = theme.onSurfaceColor;
                            } else {
                                numberColor = Palette.contrastColor(tileColor);
                            }
                        }
                        // Text size steps down with digit count: 0.9 of tile height below 100,
                        // 0.75 up to 999, and 0.6 from 1000. At unit 100 the height is 95, so 7
                        // gets 85.5 and 250 gets 71.25.
                        TextComposables.text(numberText, null, numberColor, null, 0L, null, 0L, null, null, 0L, 0, false,
                                1, 0,
                                CommonUtils.fittedTextStyle(Corner.GIVEN,
                                        tileHeight * (number >= 1000 ? 0.6F : number >= 100 ? 0.75F : 0.9F), composer),
                                composer, 0, 24576, 114682);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1281662037);
                        composer.endGroup(false);
                    }
                    // Closes the tile node; the two calls after the column loop close the row's
                    // group and then the row node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the group around the rows and then the grid node.
            composer.endGroup(false);
            composer.endGroup(true);

            // Operator row
            Modifier operatorRowModifier = LayoutTags.wrapContent(Sizing.fillMaxWidth(root, 1.0F));
            // A full-width row using ModifierOps.rowArrangement rather than the spaced arrangement
            // of the grid.
            RowMeasurePolicy operatorRowPolicy = RowLayout.measurePolicy(ModifierOps.rowArrangement, rowAlignment,
                    composer, 6);
            int operatorRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap operatorRowLocals = composer.currentLocals();
            Modifier operatorRowMaterialized = ModifierMaterializer.materialize(composer, operatorRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, operatorRowPolicy);
            NodeUpdates.set(setLocals, composer, operatorRowLocals);
            BoardGeometry.updateKeyHash(operatorRowHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(setModifier, composer, operatorRowMaterialized);
            composer.startGroup(-2142808237);
            // One button per Operator entry in declaration order; ordinal+10 serves as both the
            // transition id and the layout tag.
            Iterator operators = Operator.entries.iterator();
            while (operators.hasNext()) {
                Operator operator = (Operator) operators.next();
                ItemTransition operatorTransition = ItemTransition.of(transitions, operator.ordinal() + 10,
                        true);
                // An operator is active when it equals the operator stored in input.
                boolean active = ((CalculatorInput) input.getValue()).operator == operator;
                GradientBrush operatorBrush;
                if (active) {
                    operatorBrush = colors.activeBrush;
                } else {
                    long idleColor = colors.idleColor;
                    operatorBrush = new GradientBrush(idleColor, idleColor, colors.idleTextColor, null);
                }
                Modifier operatorBase = ModifierOps.clip(ItemTransition.animate(ItemTransition.shadow(
                        LayoutTags.tagged(Sizing.squareSize(root, 0.82F * unit), operator.ordinal() + 10),
                        operatorTransition, shadowColor, shadowState, corner, 32), operatorTransition)
                        .then(!classic && active ? ShadowUtils.brushShadowModifier(root, operatorBrush, corner) : root), shape);
                Modifier operatorFrame;
                // Classic operators layer the surface fill, a selection tint when active, and a
                // border. The border is the selection hue at width 3 when active and this.theme's
                // outline at width 1 otherwise; unlike tiles, the outline comes from this.theme,
                // not the composition-local theme.
                if (classic) {
                    Modifier operatorFill = Backgrounds.colorBackground(root, surfaceColor, rectShape);
                    long highlight;
                    if (active) {
                        highlight = Colors.withAlpha(darkTheme ? 0.55F : 0.4F, Palette.hueColor(selectionHue));
                    } else {
                        highlight = Colors.TRANSPARENT;
                    }
                    Modifier operatorHighlighted = Backgrounds.colorBackground(operatorFill, highlight, rectShape);
                    long borderColor;
                    float borderWidth;
                    if (active) {
                        borderColor = Palette.hueColor(selectionHue);
                        borderWidth = 3.0F;
                    } else {
                        borderColor = theme.outlineColor;
                        borderWidth = 1.0F;
                    }
                    operatorFrame = ColorUtils.border(operatorHighlighted, borderWidth, borderColor, shape);
                } else {
                    operatorFrame = TargetPuzzle.buildBackdrop(operatorBrush, active, shape, colors);
                }
                Modifier operatorFramed = operatorBase.then(operatorFrame);
                // Operators need only enabled and an unsolved puzzle; unlike tiles there is no
                // value check.
                boolean operatorClickable = enabled && !state.isSolved();
                // Same remember rule as the tiles, keyed by the operator's ordinal instead of the
                // tile index.
                boolean operatorInvalid = composer.changed(input) | composer.changed(message) | composer.changed(onMove)
                        | composer.changedInstance(state) | composer.changedInt(operator.ordinal());
                Object operatorHandler = composer.rememberedValue();
                if (operatorInvalid || operatorHandler == empty) {
                    operatorHandler = new OperatorClickHandler(state, operator, input, onMove, message, (byte) 4);
                    composer.updateRememberedValue(operatorHandler);
                }
                Modifier operatorModifier = ModifierOps.clickable(operatorFramed, operatorClickable, null, null,
                        operatorHandler, 14);
                BoxMeasurePolicy operatorPolicy = BoxLayout.measurePolicy(center, false);
                int operatorHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap operatorLocals = composer.currentLocals();
                Modifier operatorMaterialized = ModifierMaterializer.materialize(composer, operatorModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, operatorPolicy);
                NodeUpdates.set(setLocals, composer, operatorLocals);
                BoardGeometry.updateKeyHash(operatorHash, composer, setKeyHash, composer, keyHashUpdater);
                NodeUpdates.set(setModifier, composer, operatorMaterialized);
                String symbol = operator.symbol;
                long symbolColor;
                // Symbol color is the strong color of selectionHue in classic style and the
                // brush's content color otherwise; the symbol is 0.5 unit tall.
                if (classic) {
                    symbolColor = Palette.strongColor(selectionHue, darkTheme);
                } else {
                    symbolColor = operatorBrush.contentColor;
                }
                float symbolSize = 0.5F * unit;
                long symbolFontSize = CommonUtils.toSp(symbolSize, composer);
                long symbolLineBase = CommonUtils.toSp(symbolSize, composer);
                TextUnits.checkArithmetic(symbolLineBase);
                long symbolLineHeight = TextUnitMath.times(1.2F, symbolLineBase, symbolLineBase & 0xff00000000L);
                TextComposables.text(symbol, null, symbolColor, null, symbolFontSize, FontWeights.numberWeight, 0L, null,
                        null, symbolLineHeight, 0, false, 0, 0, null, composer, 1572864, 0, 260010);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Closes the panel node opened at the start of this branch, balancing the outermost
            // startNode.
            composer.endGroup(true);
        } else {
            // The flags showed no need to rerun, so the composer skips past this group's recorded
            // content.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
