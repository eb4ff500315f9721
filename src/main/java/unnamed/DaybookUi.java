/*
 * Renders the parts of a daybook screen through a UiComposer: the header with its action buttons,
 * a continue card, the entry list, a calendar grid, progress rows and streak cards, weekday dots,
 * a streak chip and a bottom bar. Each composable function follows one pattern: open a restart
 * group, fold per-argument change bits into a dirty mask, run or skip the body, then store a block
 * that can rerun it with the same arguments. Rows and boxes are emitted by starting a reusable
 * node, creating or reusing it, and pushing measure policy, locals, key hash and modifier.
 * Remembered values are read in a fixed order, so each call must ask for the same slots in the
 * same sequence on every pass. Pure helpers do the layout arithmetic: column count, slot width,
 * summed widths, column lookup, drag-offset clamping and palette selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; it is abstract and declares no instance state, so nothing here is
 * ever instantiated.
 */
public abstract class DaybookUi {
    /**
     * Fixed part of a card's height in ComputeColumnCount, added to the scaled slot width when
     * testing whether two rows fit.
     */
    public static final float CardHeight = 50.0f;
    /**
     * Six colour values that PickPaletteColor indexes with floor modulo, so any int month and
     * offset selects one of them.
     */
    public static final List Palette = CollectionUtils.listOf(new Long[]{
            4286526412L, 4291592243L, 4281581516L, 4291572620L, 4285778995L, 4281584755L
    });

    /**
     * StreakCard reads this key through composer.consume as a nullable Long; a non-null value
     * replaces the game's own colour when the card gradient is built.
     */
    public static final WrappedValueFactory LabelStyle = new WrappedValueFactory(new LevelFactory2((byte) 19), (byte) 0);
    public static final float CornerRadius = 14.0f;
    public static final float ButtonHeight = 36.0f;
    /**
     * Shared gap unit: LabeledSection adds twice this around each button, and the actions row uses
     * it as horizontal padding and, negated, as the gap between buttons.
     */
    public static final float Spacing = 6.0f;
    public static final float HeaderHeight = 64.0f;
    public static final float BadgeCornerRadius = 14.0f;

    /**
     * Read as a Pair whose first element is compared with a game id; StreakCard uses it to mark
     * the selected card and CalendarGrid hands it to its grid scope.
     */
    public static final WrappedValueFactory SelectedEntry = new WrappedValueFactory(new LevelFactory2((byte) 20), (byte) 0);
    public static final float StrokeWidth = 3.0f;
    /** The home overlay pair (PuzzleScreenContent provides it to the home content); none by default. */
    public static final LocalKey UiRow = LocalKey.withDefault("UiRow", null);

    /** ContinueSection under its short name, with the continue action as a plain function (the stats day card's call). */
    public static final void a(final GameType game, final Difficulty difficulty, final fn0 onContinue, mo0 composer, final int changed) {
        // Builds a fresh adapter object on every call, so an identity comparison of onContinue
        // inside ContinueSection never matches the object from the previous pass.
        ContinueSection(game, difficulty, new Thunk() {
            @Override
            public Object invoke() {
                return onContinue.a();
            }
        }, (UiComposer) composer, changed);
    }

    /**
     * Draws a full-width, clickable gradient card that reads "Continue <game name> · <difficulty
     * label>" between the game's icon and a forward arrow; tapping anywhere on the card runs
     * onContinue.
     */
    public static final void ContinueSection(final GameType game, final Difficulty difficulty, final Thunk onContinue, UiComposer composer, final int changed) {
        composer.startRestartGroup(667562824);
        // Each argument has a three-bit slot starting at bit 1: game uses 2 or 4, difficulty 16 or
        // 32, and onContinue 1024 or 2048, where the higher value means "changed". Difficulty is
        // compared by ordinal, and onContinue by instance.
        int dirty = changed | (composer.changed(game) ? 4 : 2) | (composer.changedInt(difficulty.ordinal()) ? 32 : 16) | (composer.changedInstance(onContinue) ? 2048 : 1024);
        // The mask keeps bit 0 and the "same" bit of each slot (bits 1, 4, 7 and 10). It equals
        // 1170 only when bit 0 is clear and every checked slot reports "same", which is the one
        // case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            Colour standard = Colour.standard;
            long gameColor = FloatMath.toColor(game.getColor());
            List presets = ColorContrast.presets;
            // The brush comes from the game's colour and the board's light or dark state; its
            // contentColor also supplies the label colour and, outside classic theme, the arrow
            // tint.
            GradientBrush brush = CompatHelpers.gradientFor(gameColor, ColorContrast.isLight(board));
            boolean classic = ThemeSelector.isClassic();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Order matters: full width, 8 of bottom padding, a brush shadow, clipping to a
            // 14-rounded shape, the brush fill, the click handler, then 10 by 8 inner padding. The
            // click area therefore covers the clipped card but not the outer bottom padding.
            Modifier4 rowModifier = FlowUtils2.padding(Arrangements.clickable(BackgroundModifiers.brushBackground(Arrangements.clip(ShadowUtils.brushShadowModifier(FlowUtils2.paddingEdges(SizeMath.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), brush, 14.0f),
                    Shapes.rounded(14.0f)), brush.createDefaultShader(), null, 6), false, null, null, onContinue, 15), 10.0f, 8.0f);
            AlignVertical centerVertically = ComposeOps.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = FlowUtils2.materializeModifier(composer, rowModifier);
            ComposeComposer.companion.getClass();
            // Starts the row node. On the first pass (inserting) a new node is created; on later
            // passes the existing one is reused, and the setters below only write values that
            // differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeConstructor);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, the current locals, the compound key hash and the
            // materialized modifier into the node, with applyOnAttach reconciled in between; every
            // node block in this document repeats this order.
            ComposeSlots.update(ComposeOps.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.update(ComposeOps.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlots.update(ComposeOps.setCompositeKeyHash, composer, keyHashValue);
            ComposeSlots.reconcile(composer, ComposeOps.applyOnAttach);
            ComposeSlots.update(ComposeOps.setModifier, composer, materialized);
            // The icon is 32 square and clipped to an 8-rounded shape; outside classic theme it
            // also gets the board's surface colour behind it. Shifting dirty left by 3 and masking
            // 0x70 moves game's change bits from slot 0 into slot 1 for drawIcon.
            game.drawIcon(Arrangements.clip(SizeMath.size(base, 32.0f), Shapes.rounded(8.0f)).then(classic ? base : BackgroundModifiers.background(base, board.surface, FloatMath.rectangleShape)), composer, dirty << 3 & 0x70);
            ActionRunner.spacer(composer, SizeMath.width(base, 12.0f));
            // For example, a game named "Sudoku" at a difficulty labelled "Hard" gives "Continue
            // Sudoku · Hard".
            String label = Strings.concat("Continue ", game.getName(), " \u00b7 ", difficulty.label);
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLookup.local)).titleMedium;
            long onPrimary = brush.contentColor;
            // The weight of 1 lets the label take the space left between the icon and the arrow,
            // so the arrow stays at the trailing edge.
            TextComposables.text(label, new WeightModifier(1.0f, true), onPrimary, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
                    110584);
            // The arrow vector is built on first use and stored in the static
            // PuzzleUtils.arrowForwardIcon; every later call, from any card, reuses that one
            // instance.
            VectorIcon icon = PuzzleUtils.arrowForwardIcon;
            if (icon == null) {
                // Creates a 24 by 24 vector named as an auto-mirrored arrow; the path below draws
                // its shaft and head with absolute and relative segments, filled solid black,
                // which the tint passed to IconPainter later recolours.
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColorFill fill = new SolidColorFill(Color3.BLACK);
                VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 1);
                pathBuilder.moveTo(12.0f, 4.0f);
                pathBuilder.lineToRelative(-1.41f, 1.41f);
                pathBuilder.lineTo(16.17f, 11.0f);
                // Adds the horizontal segment to the builder's own node list directly; the next
                // relative calls continue from that node in the same list.
                HorizontalToSegment horizontalToSegment = new HorizontalToSegment(4.0f);
                ArrayList nodes = pathBuilder.nodes;
                nodes.add(horizontalToSegment);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(12.17f);
                pathBuilder.lineToRelative(-5.58f, 5.59f);
                pathBuilder.lineTo(12.0f, 20.0f);
                pathBuilder.lineToRelative(8.0f, -8.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(iconBuilder, nodes, fill);
                icon = iconBuilder.build();
                PuzzleUtils.arrowForwardIcon = icon;
            }
            // Classic theme tints the arrow with the raw game colour, otherwise with the brush's
            // content colour, so the arrow matches the label.
            long iconTint = classic ? FloatMath.toColor(game.getColor()) : brush.contentColor;
            IconPainter.draw(icon, null, SizeMath.size(base, 20.0f), iconTint, composer, 432, 0);
            // Closes the row node opened by startReusableNode; the boolean marks the end of a node
            // group, while end(false) elsewhere closes plain replace groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The returned scope is null when nothing needs a rerun block; otherwise updateBlock gets
        // all arguments plus the caller's original changed bits, not the local dirty mask.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SwitchLambda(onContinue, changed, game, difficulty, (byte) 5);
        }
    }

    /**
     * Lays out the screen's header column: logo, the "Daybook" title, the topic and statistics
     * chip, and three round action buttons. tabletLayout chooses whether the topic and statistics
     * chip sit in the header row or in a second full-width row below it.
     */
    public static final void DaybookScreen(final Modifier4 modifier, final boolean tabletLayout, final CalendarDate selectedTheme, final StreakStats streak, final Thunk onArchive, final Thunk onStatistics, final Thunk onAchievements, final Thunk onSettings, UiComposer composer, final int changed) {
        composer.startRestartGroup(625763582);
        // Slots start at bit 4 because slot 0 belongs to modifier, which is not compared here and
        // comes only from changed. tabletLayout uses 16 or 32, selectedTheme 128 or 256, and so on
        // up to onSettings at 4194304 or 8388608.
        int dirty = changed | (composer.changedBoolean(tabletLayout) ? 32 : 16) | (composer.changedInstance(selectedTheme) ? 256 : 128) | (composer.changed(streak) ? 2048 : 1024) | (composer.changedInstance(onArchive) ? 16384 : 8192)
                | (composer.changedInstance(onStatistics) ? 131072 : 65536) | (composer.changedInstance(onAchievements) ? 1048576 : 524288) | (composer.changedInstance(onSettings) ? 8388608 : 4194304);
        // Skips only when bit 0 is clear and all eight "same" bits (1, 4, 7, …, 22) are set; any
        // slot reporting "changed" or left unknown forces the body to run.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            // Outer column: children stack from the top and align to the start edge, with the
            // caller's modifier applied to the column itself.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            Modifier4 columnModifier = FlowUtils2.materializeModifier(composer, modifier);
            ComposeComposer.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeTypes.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeOps.setMeasurePolicy;
            ComposeSlots.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeOps.setCompositionLocalMap;
            ComposeSlots.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeOps.setCompositeKeyHash;
            ComposeSlots.update(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = ComposeOps.applyOnAttach;
            ComposeSlots.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeOps.setModifier;
            ComposeSlots.update(setModifier, composer, columnModifier);
            AlignVertical centerVertically = ComposeOps.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // Header row, vertically centred: a 36 logo, a 10 gap, then the title.
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState headerLocalMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 headerModifier = FlowUtils2.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setMeasurePolicy, composer, headerPolicy);
            ComposeSlots.update(setLocalMap, composer, headerLocalMap);
            NodeUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeSlots.update(setModifier, composer, headerModifier);
            AppLogo.draw(SizeMath.size(base, 36.0f), composer, 6);
            ActionRunner.spacer(composer, SizeMath.width(base, 10.0f));
            // Copies headlineSmall with the font size replaced by 24 sp; the trailing mask tells
            // copyDefault which of the passed fields to take as defaults.
            TextStyleSpec titleStyle = TextStyleSpec.copyDefault(((TypeScale) composer.consume(TypographyLookup.local)).headlineSmall, 0L, CollectionUtils.sp(24.0f, composer), null, null, 0L, null, 0L, null, 16777213);
            long titleColor = board.onSurface;
            // On phones the title takes weight 1 and pushes the action buttons to the trailing
            // edge; on tablets it keeps its natural width so the topic section can take the weight
            // instead.
            TextComposables.text("Daybook", tabletLayout ? base : RowScopeWeight.weight(base, 1.0f), titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 6,
                    24576, 114680);
            // Both branches open a replace group with its own key, so the composer sees a stable
            // group whichever layout is active; the empty else group has the same purpose.
            if (tabletLayout) {
                composer.startReplaceGroup(1550947869);
                ActionRunner.spacer(composer, SizeMath.width(base, 14.0f));
                // Shifting dirty right by 6 and masking 0xe moves selectedTheme's slot (bits 7 to
                // 9) into TopicSection's slot 0. 0x30 fills slot 1 with both bits to mark the
                // literal boolean as constant.
                TopicSection(selectedTheme, true, RowScopeWeight.weight(base, 1.0f), composer, dirty >> 6 & 0xe | 0x30);
                // The statistics chip is wrapped in a keyed composable lambda that captures streak
                // and onStatistics; the tablet and phone variants use different keys and a
                // different byte tag.
                CollectionUtils.composeContent(CollectionUtils.composableLambda(-2143833530, new StatisticsChipLambda(streak, onStatistics, (byte) 0), composer), composer, 6);
                ActionRunner.spacer(composer, SizeMath.width(base, 10.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1551206378);
                composer.end(false);
            }
            float spacing = Spacing;
            Modifier4 actionsModifier = FloatMath.paddingSymmetric(base, spacing, 0.0f, 2);
            // negative spacing lets the round action buttons overlap slightly
            RowMeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(-spacing, true, new AlignmentLambda((byte) 17)), ComposeOps.top, composer, 6);
            // Builds the actions row: horizontal padding of Spacing, children aligned to the top,
            // and a gap of minus Spacing between children.
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState actionsLocalMap = composer.currentCompositionLocalMap();
            Modifier4 actionsMaterialized = FlowUtils2.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setMeasurePolicy, composer, actionsPolicy);
            ComposeSlots.update(setLocalMap, composer, actionsLocalMap);
            NodeUtils.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeSlots.update(setModifier, composer, actionsMaterialized);
            // Worked flags for Archive: onArchive's bits 13 to 15 shifted right by 9 land in bits
            // 4 to 6, LabeledSection's onClick slot. 0x186 sets both bits of slot 0 (the literal
            // title) and slot 2 (the content lambda) to mark them constant. Achievements shifts by
            // 15 and Settings by 18 for the same reason.
            LabeledSection("Archive", onArchive, CollectionUtils.composableLambda(1179404121, new PuzzlePreviewLambda(board, (byte) 4), composer), composer, dirty >> 9 & 0x70 | 0x186);
            LabeledSection("Achievements", onAchievements, CollectionUtils.composableLambda(-1042749104, new PuzzlePreviewLambda(board, (byte) 5), composer), composer, dirty >> 15 & 0x70 | 0x186);
            LabeledSection("Settings", onSettings, CollectionUtils.composableLambda(901222801, new PuzzlePreviewLambda(board, (byte) 6), composer), composer, dirty >> 18 & 0x70 | 0x186);
            // The first end closes the actions row, the second the header row; the column stays
            // open for the optional second row.
            composer.end(true);
            composer.end(true);
            // Phone layout only: a full-width row with 2 of top padding holds the topic section
            // with weight 1 and the statistics chip after it.
            if (!tabletLayout) {
                composer.startReplaceGroup(-445373634);
                Modifier4 topicModifier = FlowUtils2.paddingEdges(SizeMath.fillMaxWidth(base, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
                RowMeasurePolicy topicPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                int topicKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMapState topicLocalMap = composer.currentCompositionLocalMap();
                Modifier4 topicMaterialized = FlowUtils2.materializeModifier(composer, topicModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlots.update(setMeasurePolicy, composer, topicPolicy);
                ComposeSlots.update(setLocalMap, composer, topicLocalMap);
                NodeUtils.setKeyHash(topicKeyHash, composer, setKeyHash, composer, onAttach);
                ComposeSlots.update(setModifier, composer, topicMaterialized);
                TopicSection(selectedTheme, false, RowScopeWeight.weight(base, 1.0f), composer, dirty >> 6 & 0xe | 0x30);
                CollectionUtils.composeContent(CollectionUtils.composableLambda(-668070778, new StatisticsChipLambda(streak, onStatistics, (byte) 1), composer), composer, 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-921394386);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Rerun block capturing every argument, so a recomposition of this scope alone
            // rebuilds the same screen.
            endRestartGroup.updateBlock = new ScopeUpdater2(modifier, tabletLayout, selectedTheme, streak, onArchive, onStatistics, onAchievements, onSettings, changed);
        }
    }

    /**
     * Draws one round action button: an outer clickable circle of Spacing*2 + ButtonHeight that
     * holds a centred ButtonHeight circle in the surface colour. The content lambda receives the
     * title and draws inside the inner circle.
     */
    public static final void LabeledSection(final String title, final Thunk onClick, final ComposableContent content, UiComposer composer, final int changed) {
        composer.startRestartGroup(1448706611);
        // Only onClick is compared here; title and content depend on their slot bits in changed,
        // and DaybookScreen always marks those as constant.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            // With Spacing 6 and ButtonHeight 36 the outer size is 6*2 + 36 = 48, leaving a 6 ring
            // of touch area around the visible 36 circle.
            float outerPadding = Spacing * 2.0f;
            float buttonHeight = ButtonHeight;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 outerSize = SizeMath.size(base, outerPadding + buttonHeight);
            CornerShape circle = Shapes.circle;
            // The clip comes before clickable, so the click area follows the circular outline
            // rather than the square bounds.
            Modifier4 labeledSection = Arrangements.clickable(Arrangements.clip(outerSize, circle), false, null, null, onClick, 15);
            BoxAlignment center = ComposeOps.center;
            BoxMeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            Modifier4 outerMaterialized = FlowUtils2.materializeModifier(composer, labeledSection);
            ComposeComposer.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeTypes.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeOps.setMeasurePolicy;
            ComposeSlots.update(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = ComposeOps.setCompositionLocalMap;
            ComposeSlots.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeOps.setCompositeKeyHash;
            ComposeSlots.update(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = ComposeOps.applyOnAttach;
            ComposeSlots.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeOps.setModifier;
            ComposeSlots.update(setModifier, composer, outerMaterialized);
            Modifier4 sectionBackground = BackgroundModifiers.background(Arrangements.clip(SizeMath.size(base, buttonHeight), circle), board.surface, FloatMath.rectangleShape);
            BoxMeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState innerLocalMap = composer.currentCompositionLocalMap();
            Modifier4 innerMaterialized = FlowUtils2.materializeModifier(composer, sectionBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setMeasurePolicy, composer, innerPolicy);
            ComposeSlots.update(setLocalMap, composer, innerLocalMap);
            NodeUtils.setKeyHash(innerKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeSlots.update(setModifier, composer, innerMaterialized);
            // The title is passed to the content lambda rather than shown as text here; 54 flags
            // the two arguments so the lambda does not compare them again.
            content.invoke(title, composer, 54);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SwitchLambda(title, onClick, content, changed, (byte) 6);
        }
    }

    /**
     * Puts a keyed composable lambda in place that carries the date, the flag and the modifier;
     * the same DateLabelFunction type, given changed as well, serves as the rerun block.
     */
    public static final void TopicSection(final CalendarDate theme, final boolean bg3Enabled, final Modifier4 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-298861826);
        // theme takes 2 or 4 and modifier 128 or 256; the flag's slot (bits 4 to 6) comes only
        // from changed, and both callers set it to constant.
        int dirty = (composer.changedInstance(theme) ? 4 : 2) | changed | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CollectionUtils.composeContent(CollectionUtils.composableLambda(-1792594293, new DateLabelFunction(theme, bg3Enabled, modifier), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DateLabelFunction(theme, bg3Enabled, modifier, changed);
        }
    }

    /**
     * Builds the scrolling body: it derives the filtered (game, difficulty) keys and the streak
     * stats from entries, keeps a set of remembered state holders, and hands all of them to
     * EntryListScope inside a full-size box with a hero gradient behind it.
     */
    public static final void EntryListContent(final CalendarDate filter, final List entries, final Difficulty difficulty, final UnaryFunction qualifying, final GameMode selectedType, final GameMode selectedFormat, final UnaryFunction gameProgress, final UnaryFunction perTypeStreak, final Set solvedIds, final LevelProgressCompanion gameIndex, final Thunk selectedLevel, final Thunk lastManual, final Thunk onPlayDaily, final Thunk onOpenLevel, final Thunk setThemeFilter, final ArrayList dayEntries, final UnaryFunction currentMonth, final AnchorBounds anchorBounds, final List heroDayRows, final Thunk setGameStatsFlight, final boolean gameStatsFlight, final UnaryFunction levelGridVisible, final Thunk updateMonthAndSize, final boolean currentMonthEntries, final UnaryFunction contentWidthPx, UiComposer composer, final int changed) {
        Integer zero = 0;
        composer.startRestartGroup(288900556);
        // dirty through dirty6 build the mask for the first ten arguments (filter to gameIndex),
        // one three-bit slot each; only this chain includes the caller's changed bits.
        int dirty = changed | (composer.changedInstance(filter) ? 4 : 2) | (composer.changed(entries) ? 32 : 16) | (composer.changedInt(difficulty.ordinal()) ? 256 : 128)
                | (composer.changedInstance(qualifying) ? 2048 : 1024);
        int dirty2 = dirty | (composer.changedInt(selectedType.ordinal()) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changedInt(selectedFormat.ordinal()) ? 131072 : 65536);
        int dirty4 = dirty3 | (composer.changedInstance(gameProgress) ? 1048576 : 524288);
        int dirty5 = dirty4 | (composer.changedInstance(perTypeStreak) ? 8388608 : 4194304);
        int dirty6 = dirty5 | (composer.changed(solvedIds) ? 67108864 : 33554432) | (composer.changed(gameIndex) ? 536870912 : 268435456);
        // Mask for the next nine arguments; the 0x30000000 constant marks setGameStatsFlight as
        // fixed, so it is never compared.
        int dirty7 = 0x30000000 | (composer.changedInstance(selectedLevel) ? 4 : 2) | (composer.changedInstance(lastManual) ? 32 : 16) | (composer.changedInstance(onPlayDaily) ? 256 : 128)
                | (composer.changedInstance(onOpenLevel) ? 2048 : 1024) | (composer.changedInstance(setThemeFilter) ? 16384 : 8192) | (composer.changed(dayEntries) ? 131072 : 65536)
                | (composer.changedInstance(currentMonth) ? 1048576 : 524288) | (composer.changed(anchorBounds) ? 8388608 : 4194304) | (composer.changed(heroDayRows) ? 67108864 : 33554432);
        // Mask for the last arguments; 0x180 fills updateMonthAndSize's slot as fixed, so it is
        // never compared either.
        int dirty8 = 0x180 | (composer.changedBoolean(gameStatsFlight) ? 4 : 2) | (composer.changedInstance(levelGridVisible) ? 32 : 16) | (composer.changedBoolean(currentMonthEntries) ? 2048 : 1024)
                | (composer.changedInstance(contentWidthPx) ? 16384 : 8192);
        int selectedBit = 1;
        // The body is skipped only when all three masks show every checked slot as "same" and bit
        // 0 of dirty6 is clear.
        if (composer.shouldExecute(dirty6 & 1, (dirty6 & 0x12492493) != 306783378 || (dirty7 & 0x12492493) != 306783378 || (dirty8 & 0x2493) != 9362)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            int entriesBits = dirty6 & 0x70;
            // The non-short-circuit | makes composer.changed(filter) run on every pass; skipping
            // that call would shift the composer's slot sequence. entriesBits of 32 means the
            // caller reported entries as changed.
            boolean invalidKeys = entriesBits == 32 | composer.changed(filter);
            // From here on each rememberedValue/updateRememberedValue pair takes the next slot, so
            // these blocks must keep their order and must not be skipped on some passes.
            Object rememberedKeys = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (invalidKeys || rememberedKeys == empty) {
                // Keeps only completions whose date equals filter; areEqual is used here in place
                // of calling equals on the element's date.
                ArrayList matching = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (CollectionUtils.areEqual(((Completion) element).date, filter)) {
                        matching.add(element);
                    }
                }
                // The list is presized from matching's size (10 when that size is not available),
                // then filled with one pair per kept completion.
                ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(matching, 10));
                int size = matching.size();
                int index = 0;
                while (index < size) {
                    Object element = matching.get(index);
                    index++;
                    Completion item = (Completion) element;
                    String gameId = item.gameId;
                    Difficulty itemDifficulty = item.difficulty;
                    keys.add(new Pair(gameId, itemDifficulty));
                }
                // Converting to a set drops duplicates, so two completions of the same game at the
                // same difficulty on the filtered date yield one key.
                rememberedKeys = SetUtils.toSet(keys);
                composer.updateRememberedValue(rememberedKeys);
            }
            Set entryKeys = (Set) rememberedKeys;
            boolean invalidStats = entriesBits == 32 | composer.changed(filter);
            Object rememberedStats = composer.rememberedValue();
            // Stats use every entry, not only the filtered ones: each non-null date joins a set,
            // and streakStats measures streaks from that set relative to filter.
            if (invalidStats || rememberedStats == empty) {
                ArrayList themes = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    CalendarDate theme = ((Completion) iterator.next()).getDate();
                    if (theme != null) {
                        themes.add(theme);
                    }
                }
                rememberedStats = ActionRunner.streakStats(SetUtils.toSet(themes), filter);
                composer.updateRememberedValue(rememberedStats);
            }
            StreakStats stats = (StreakStats) rememberedStats;
            // (0xe000000 & dirty6) equal to 67108864 means solvedIds' slot reports "changed"; only
            // then, or on the first pass, is a new state set built from it.
            int solvedChanged = (0xe000000 & dirty6) != 67108864 ? 0 : 1;
            Object rememberedSolved = composer.rememberedValue();
            if (solvedChanged != 0 || rememberedSolved == empty) {
                rememberedSolved = SnapshotSets.toStateSet(solvedIds);
                composer.updateRememberedValue(rememberedSolved);
            }
            StateSet solvedSet = (StateSet) rememberedSolved;
            Object rememberedWidths = composer.rememberedValue();
            // The three integer holders start at zero and are created once; after that the same
            // objects are handed on to EntryListScope on every pass.
            if (rememberedWidths == empty) {
                rememberedWidths = MapFactory.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedWidths);
            }
            MutableState pendingWidths = (MutableState) rememberedWidths;
            Object rememberedOffsets = composer.rememberedValue();
            if (rememberedOffsets == empty) {
                rememberedOffsets = MapFactory.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedOffsets);
            }
            MutableState pendingOffsets = (MutableState) rememberedOffsets;
            Object rememberedHeights = composer.rememberedValue();
            if (rememberedHeights == empty) {
                rememberedHeights = MapFactory.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedHeights);
            }
            MutableState pendingHeights = (MutableState) rememberedHeights;
            ScreenDensity density = (ScreenDensity) composer.consume(LocalsRegistry.density);
            ListState listState = ListStates.remember(composer);
            Object rememberedRange = composer.rememberedValue();
            if (rememberedRange == empty) {
                // Created once with min 0 and max Float.MAX_VALUE, so until something updates it
                // the range puts no upper limit on positions.
                FloatRange2 range = new FloatRange2();
                rememberedRange = range;
                range.min = 0.0f;
                range.max = Float.MAX_VALUE;
                composer.updateRememberedValue(rememberedRange);
            }
            FloatRange2 maxHeight = (FloatRange2) rememberedRange;
            // The empty flag is replaced with false when selectedType's slot (0xe000 equal to
            // 16384) or difficulty's slot (0x380 equal to 256) reports a change, so each new type
            // or difficulty starts from "not empty".
            int resetEmpty = ((0xe000 & dirty6) == 16384 ? 1 : 0) | ((dirty6 & 0x380) != 256 ? 0 : selectedBit);
            Object rememberedEmpty = composer.rememberedValue();
            if (resetEmpty != 0 || rememberedEmpty == empty) {
                rememberedEmpty = MapFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEmpty);
            }
            MutableState isEmpty = (MutableState) rememberedEmpty;
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = MapFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            MutableState expandedPreview = (MutableState) rememberedPreview;
            // The effect object is rebuilt only when the isEmpty holder itself is replaced;
            // otherwise it keeps the updateMonthAndSize and expandedPreview it was created with.
            boolean emptyChanged = composer.changed(isEmpty);
            Object rememberedEffect = composer.rememberedValue();
            MutableState emptyState;
            if (!emptyChanged && rememberedEffect != empty) {
                emptyState = isEmpty;
            } else {
                rememberedEffect = new EntryListEffect(updateMonthAndSize, emptyState = isEmpty, expandedPreview, null, (byte) 15);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is launched with selectedType and difficulty as keys, so changing either
            // starts it again with the current effect object.
            CollectionUtils.launchedEffectPair(selectedType, difficulty, (SuspendBlock) rememberedEffect, composer);
            Haptics haptics = (Haptics) composer.consume(LocalFlags.haptics);
            Object rememberedHero = composer.rememberedValue();
            if (rememberedHero == empty) {
                rememberedHero = MapFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedHero);
            }
            MutableState heroMonthKey = (MutableState) rememberedHero;
            // These holders are refreshed with the latest selectedType and difficulty on each pass
            // while staying the same objects, so code captured inside the scope can read current
            // values through them.
            MutableState typeState = MapFactory.rememberUpdated(selectedType, composer);
            MutableState difficultyState = MapFactory.rememberUpdated(difficulty, composer);
            List presets = ColorContrast.presets;
            boolean lightText = ColorContrast.isLight(board);
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // The container size starts as a packed offset of 0 and is written by the
                // positioned callback created below.
                rememberedSize = MapFactory.mutableStateOf(new PackedOffset(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState containerSize = (MutableState) rememberedSize;
            long packedSize = ((PackedOffset) containerSize.getValue()).packed;
            // The hero brush is rebuilt when the light-text flag or the packed container size
            // differs from the previous pass; both are compared on every pass because | does not
            // short-circuit.
            boolean fillChanged = composer.changedBoolean(lightText) | composer.changedLong(packedSize);
            Object rememberedFill = composer.rememberedValue();
            if (fillChanged || rememberedFill == empty) {
                rememberedFill = ShadowUtils.heroBrush(((PackedOffset) containerSize.getValue()).packed, lightText);
                composer.updateRememberedValue(rememberedFill);
            }
            Shader3 heroFill = (Shader3) rememberedFill;
            FillModifier fillMaxSize = SizeMath.FILL_MAX_SIZE;
            Object rememberedPositioned = composer.rememberedValue();
            if (rememberedPositioned == empty) {
                // The positioned callback is created once around containerSize, so the same lambda
                // object is passed to onGloballyPositioned on every pass.
                rememberedPositioned = new Function2Lambda(containerSize, (byte) 12);
                composer.updateRememberedValue(rememberedPositioned);
            }
            // The box fills its parent, reports its position through the remembered callback,
            // paints the hero brush, and applies system-bar insets before the content lambda lays
            // out the list.
            Draw.boxWithConstraints(Draw.withInsets(BackgroundModifiers.brushBackground(Draw.onGloballyPositioned(fillMaxSize, (UnaryFunction) rememberedPositioned), heroFill, null, 6), WindowInsetsUtils.systemBars(composer)), null,
                    CollectionUtils.composableLambda(-658390878,
                    new EntryListScope(density, maxHeight, selectedType, difficulty, emptyState, typeState, difficultyState, qualifying, haptics, listState, contentWidthPx, filter, stats, lastManual, onPlayDaily, onOpenLevel, setThemeFilter, heroFill, selectedFormat, gameProgress, gameIndex,
                    solvedSet, selectedLevel, dayEntries, entryKeys, anchorBounds, currentMonth, perTypeStreak, setGameStatsFlight, heroDayRows, solvedIds, levelGridVisible, gameStatsFlight, entries, board, currentMonthEntries, pendingWidths, pendingOffsets, pendingHeights, heroMonthKey, expandedPreview),
                    composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures all arguments, including the two that are never compared,
            // so a scoped rerun sees the same callbacks.
            endRestartGroup.updateBlock = new EntryListScope2(filter, entries, difficulty, qualifying, selectedType, selectedFormat, gameProgress, perTypeStreak, solvedIds, gameIndex, selectedLevel, lastManual, onPlayDaily, onOpenLevel, setThemeFilter, dayEntries, currentMonth, anchorBounds, heroDayRows, setGameStatsFlight, gameStatsFlight, levelGridVisible, updateMonthAndSize, currentMonthEntries, contentWidthPx, changed);
        }
    }

    /**
     * Draws a selectable tile: a column with the bar content in a box, an optional check badge
     * over it, the label, then trailing content. The frame and background animate through an
     * AnimatedFloat driven by solved and selected.
     */
    public static final void ProgressRow(final String label, final long accent, final GradientBrush brush, final boolean selected, final Thunk onClick, final Modifier4 modifier, final Modifier4 barModifier, boolean solved, boolean dashedFrame, final ComposableContent bar, final ComposableContent trailing, UiComposer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1665052962);
        int dirty;
        // Each slot is compared only when the caller left both of its bits clear; for brush, bit
        // 0x200 from the caller switches the test from equality to instance identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(accent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(brush) : composer.changedInstance(brush)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x180000 fills barModifier's slot as fixed, so that argument is never compared.
        int dirty2 = 0x180000 | dirty;
        // defaults bit 0x80 means the caller omitted solved: its slot is marked fixed and the body
        // later uses false.
        int solvedDefault = defaults & 0x80;
        if (solvedDefault != 0) {
            dirty2 = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedBoolean(solved) ? 8388608 : 4194304;
        }
        // defaults bit 0x100 means the caller omitted dashedFrame: its slot is marked fixed and
        // the body later uses true.
        int frameDefault = defaults & 0x100;
        if (frameDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changedBoolean(dashedFrame) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(bar) ? 536870912 : 268435456;
        }
        Modifier4 resolvedBarModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            if (solvedDefault != 0) {
                solved = false;
            }
            if (frameDefault != 0) {
                dashedFrame = true;
            }
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            // Shifting dirty2 right by 21 and masking 0xe moves solved's slot into
            // RememberAnimatable's slot 0 (startHidden), and shifting right by 6 and masking 0x70
            // moves selected's slot into slot 1 (trigger); 0x180 marks the literal 1.15 as fixed.
            AnimatedFloat colorTransition = RememberAnimatable(solved, selected, 1.15f, composer, dirty2 >> 21 & 0xe | 0x180 | dirty2 >> 6 & 0x70);
            boolean classic = ThemeSelector.isClassic();
            long surface = board.surface;
            long checkTint;
            if (!classic) {
                // Outside classic theme the check tint is searched for: the fallback is white on a
                // dark surface (luminance below 0.5) and black otherwise.
                long fallback = FloatMath.luminance(surface) < 0.5f ? Color3.WHITE : Color3.BLACK;
                // tinted is the accent at alpha 0.42 composited over the surface, the colour that
                // the check has to stand out against.
                long tinted = FloatMath.compositeOver(Color3.withAlpha(0.42f, accent), surface);
                // Each step from 0 to 50 turns into a blend of accent and fallback at fraction
                // step/50, so the candidates run from the pure accent toward the fallback.
                IntSteps steps = new IntSpan(0, 50, 1);
                ArrayList candidates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
                Iterator iterator = steps.iterator();
                while (((IntSpanIterator) iterator).hasMore) {
                    long mixed = FloatMath.lerp(((IntSpanIterator) iterator).nextInt() / 50.0f, accent, fallback);
                    candidates.add(new Color3(mixed));
                }
                int size = candidates.size();
                int index = 0;
                Object found;
                long candidate;
                // first mix of the accent that stays readable on both the tinted card and the surface
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = candidates.get(index);
                    index++;
                    candidate = ((Color3) found).value;
                    List presets = ColorContrast.presets;
                } while (!(ColorContrast.contrastRatio(candidate, tinted) >= 4.5f) || !(ColorContrast.contrastRatio(candidate, surface) >= 4.5f));
                Color3 match = (Color3) found;
                // When no candidate reaches 4.5 against both colours, the loop ends with found
                // null and the plain white or black fallback is used.
                checkTint = match != null ? match.value : fallback;
            } else {
                // Classic theme skips the search and uses shadeForLevel with level 4 for the
                // accent on this surface.
                checkTint = ColorContrast.shadeForLevel(4, accent, surface);
            }
            // The shadow is drawn before clipping to the 18-rounded shape, so the clip does not
            // cut it off.
            Modifier4 shaped = Arrangements.clip(ShadowUtils.brushShadowModifier(modifier, brush, 18.0f), Shapes.rounded(18.0f));
            EmptyModifier base = EmptyModifier.INSTANCE;
            EmptyMarker empty = ComposeDefaults.EMPTY;
            Modifier4 background;
            if (classic) {
                composer.startReplaceGroup(-1906874142);
                // (dirty2 & 0x1c00) equal to 2048 tests selected's slot and (dirty2 & 0x70) equal
                // to 32 tests accent's; either, or a new transition object or board, rebuilds the
                // draw-behind spec.
                boolean invalidBackground = (dirty2 & 0x1c00) == 2048 | composer.changedInstance(colorTransition) | composer.changed(board) | (dirty2 & 0x70) == 32;
                Object rememberedBackground = composer.rememberedValue();
                if (invalidBackground || rememberedBackground == empty) {
                    rememberedBackground = new GradientBrushSpec(selected, colorTransition, board, accent);
                    composer.updateRememberedValue(rememberedBackground);
                }
                background = ThemeUtils.drawBehind(base, (UnaryFunction) rememberedBackground);
                composer.end(false);
            } else {
                // In non-classic theme the replace group is opened and closed empty so the group
                // structure matches the classic branch; the background is then a plain brush fill.
                composer.startReplaceGroup(-1906865704);
                composer.end(false);
                background = BackgroundModifiers.brushBackground(base, brush.createDefaultShader(), null, 6);
            }
            Modifier4 framed = shaped.then(background);
            // The frame drawer is rebuilt on a selected change, a theme switch, a new transition
            // object or a new board, and it is applied with drawWithContent around the framed
            // content.
            boolean invalidFrame = (dirty2 & 0x1c00) == 2048 | composer.changedBoolean(classic) | composer.changedInstance(colorTransition) | composer.changed(board);
            Object rememberedFrame = composer.rememberedValue();
            if (invalidFrame || rememberedFrame == empty) {
                rememberedFrame = new ProgressRowScope(selected, classic, colorTransition, board);
                composer.updateRememberedValue(rememberedFrame);
            }
            // Clickable wraps the framed, background-drawn modifier, and the 6 padding is applied
            // last, inside the click area.
            Modifier4 rowModifier = FlowUtils2.paddingAll(Arrangements.clickable(ThemeUtils.drawWithContent(framed, (UnaryFunction) rememberedFrame).then(base), false, null, null, onClick, 15), 6.0f);
            HorizontalAlignment centerHorizontally = ComposeOps.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            Modifier4 columnMaterialized = FlowUtils2.materializeModifier(composer, rowModifier);
            ComposeComposer.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeTypes.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeOps.setMeasurePolicy;
            ComposeSlots.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeOps.setCompositionLocalMap;
            ComposeSlots.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeOps.setCompositeKeyHash;
            ComposeSlots.update(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = ComposeOps.applyOnAttach;
            ComposeSlots.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeOps.setModifier;
            ComposeSlots.update(setModifier, composer, columnMaterialized);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeOps.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState boxLocalMap = composer.currentCompositionLocalMap();
            Modifier4 boxMaterialized = FlowUtils2.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.update(setLocalMap, composer, boxLocalMap);
            NodeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeSlots.update(setModifier, composer, boxMaterialized);
            // 6 marks the box scope as fixed; shifting dirty2 right by 24 and masking 0x70 moves
            // bar's own slot (bits 28 to 30) into slot 1 of the bar call.
            Integer barFlags = 6 | dirty2 >> 24 & 0x70;
            bar.invoke(BoxScopeImpl.INSTANCE, composer, barFlags);
            // The 16 circle badge with an 11 check is drawn only when both selected and
            // dashedFrame are true; its graphics layer is driven by the same transition as the
            // frame.
            if (selected && dashedFrame) {
                composer.startReplaceGroup(981424331);
                Modifier4 badgeSize = SizeMath.size(base, 16.0f);
                boolean transitionChanged = composer.changedInstance(colorTransition);
                Object rememberedLayer = composer.rememberedValue();
                if (transitionChanged || rememberedLayer == empty) {
                    rememberedLayer = new ToggleValueSource(colorTransition, (byte) 1);
                    composer.updateRememberedValue(rememberedLayer);
                }
                Modifier4 badgeModifier = BackgroundModifiers.background(Arrangements.clip(Draw.graphicsLayer(badgeSize, (UnaryFunction) rememberedLayer), Shapes.circle), board.surface, FloatMath.rectangleShape);
                BoxMeasurePolicy badgePolicy = BoxLayout.boxMeasurePolicy(ComposeOps.center, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMapState badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier4 badgeMaterialized = FlowUtils2.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlots.update(setMeasurePolicy, composer, badgePolicy);
                ComposeSlots.update(setLocalMap, composer, badgeLocalMap);
                NodeUtils.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, onAttach);
                ComposeSlots.update(setModifier, composer, badgeMaterialized);
                VectorIcon checkIcon = ThemeUtils.checkIcon();
                Modifier4 checkSize = SizeMath.size(base, 11.0f);
                resolvedBarModifier = base;
                IconPainter.draw(checkIcon, "Solved", checkSize, checkTint, composer, 432, 0);
                composer.end(true);
                composer.end(false);
            } else {
                // resolvedBarModifier is set to the empty modifier whenever the body runs; only a
                // skipped pass keeps the caller's barModifier for the rerun block.
                resolvedBarModifier = base;
                composer.startReplaceGroup(981786628);
                composer.end(false);
            }
            composer.end(true);
            ActionRunner.spacer(composer, SizeMath.height(resolvedBarModifier, 4.0f));
            // singleWord is true when the label has no space, for example "Sudoku" but not "Word
            // Search"; the label lambda receives this with the colours and the label itself.
            boolean singleWord = !StringUtils.containsChar(label, ' ');
            CollectionUtils.composeContent(CollectionUtils.composableLambda(-217791253, new ProgressRowScope2(classic, selected, checkTint, brush, singleWord, label), composer), composer, 6);
            ActionRunner.spacer(composer, SizeMath.height(resolvedBarModifier, 3.0f));
            // Trailing content comes after a 3 gap, at the bottom of the column.
            trailing.invokeContent(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedBarModifier = barModifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProgressRowScope3(label, accent, brush, selected, onClick, modifier, resolvedBarModifier, solved, dashedFrame, bar, trailing, changed, defaults);
        }
    }

    /**
     * Prepares the grid's shared inputs, namely motion specs, an id-to-entry map, a dragged-label
     * holder, row heights and a single-element anchor array, and hands them to CalendarGridScope
     * inside a constraints box.
     */
    public static final void CalendarGrid(final List entries, final Thunk onDayClick, final Difficulty difficulty, final Set perfectDateLabels, final float contentWidthPx, final UnaryFunction isCompactWidth, final UnaryFunction onDayClickActive, final UnaryFunction onDayCommand, final FloatRange2 labelMaxHeight, UiComposer composer, final int changed) {
        composer.startRestartGroup(-431873187);
        // The flags run entries 2 or 4, onDayClick 16 or 32, difficulty by ordinal at 128 or 256,
        // and then one slot per argument up to labelMaxHeight at 33554432 or 67108864.
        int dirty = changed | (composer.changed(entries) ? 4 : 2);
        boolean clickChanged = composer.changedInstance(onDayClick);
        int minCapacity = 16;
        int dirty2 = dirty | (clickChanged ? 32 : 16) | (composer.changedInt(difficulty.ordinal()) ? 256 : 128) | (composer.changed(perfectDateLabels) ? 2048 : 1024)
                | (composer.changedFloat(contentWidthPx) ? 16384 : 8192) | (composer.changedInstance(isCompactWidth) ? 131072 : 65536) | (composer.changedInstance(onDayClickActive) ? 1048576 : 524288)
                | (composer.changed(onDayCommand) ? 8388608 : 4194304) | (composer.changedInstance(labelMaxHeight) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            Haptics haptics = (Haptics) composer.consume(LocalFlags.haptics);
            MotionSpec enterSpec;
            MotionSpec exitSpec;
            // With reduced motion both enter and exit use snap specs; otherwise each is a separate
            // tweenSpec(150, 6, null) instance.
            if ((Boolean) composer.consume(LocalFlags.reduceMotion)) {
                enterSpec = ThemeUtils.snapSpec();
                exitSpec = ThemeUtils.snapSpec();
            } else {
                TweenMotion tween = ThemeUtils.tweenSpec(150, 6, null);
                exitSpec = ThemeUtils.tweenSpec(150, 6, null);
                enterSpec = tween;
            }
            // The map capacity is derived from the entry count and never goes below 16.
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
            LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                // A LinkedHashMap keeps entries in list order; when two entries share an id, the
                // later entry replaces the earlier value but keeps the first one's position. The
                // map is rebuilt on every pass that runs the body.
                byId.put(((GameType) entry).getId(), entry);
            }
            Pair selectedEntry = (Pair) composer.consume(DaybookUi.SelectedEntry);
            Object rememberedDragged = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (rememberedDragged == empty) {
                rememberedDragged = MapFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDragged);
            }
            MutableState draggedLabel = (MutableState) rememberedDragged;
            Object rememberedHeights = composer.rememberedValue();
            if (rememberedHeights == empty) {
                // Row heights start as an empty array, so height lookups fall back to 0 until the
                // grid writes measured heights.
                rememberedHeights = MapFactory.mutableStateOf(new int[0]);
                composer.updateRememberedValue(rememberedHeights);
            }
            MutableState rowHeights = (MutableState) rememberedHeights;
            Object rememberedAnchors = composer.rememberedValue();
            if (rememberedAnchors == empty) {
                // The single-element array holds the grid's anchor for ComputeOffset's anchors[0];
                // it is a plain array, so storing into it is not a state write.
                rememberedAnchors = new Resource[1];
                composer.updateRememberedValue(rememberedAnchors);
            }
            Resource[] anchors = (Resource[]) rememberedAnchors;
            Draw.boxWithConstraints(null, null,
                    CollectionUtils.composableLambda(-1703853753, new CalendarGridScope(contentWidthPx, entries, anchors, labelMaxHeight, onDayCommand, haptics, onDayClickActive, rowHeights, draggedLabel, enterSpec, exitSpec, byId, perfectDateLabels, difficulty, onDayClick, isCompactWidth, selectedEntry),
                    composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CalendarGridScope2(entries, onDayClick, difficulty, perfectDateLabels, contentWidthPx, isCompactWidth, onDayClickActive, onDayCommand, labelMaxHeight, changed);
        }
    }

    /**
     * Returns the packed position (x in the high 32 bits, y in the low 32 bits) of a dragged
     * label, clamped so the label stays within the visible range and inside the grid.
     */
    public static final long ComputeOffset(Resource[] anchors, ArrayList items, int columns, int rowCount, FloatRange2 maxHeight, int canvasWidth, int itemWidth, pt1 rowHeights, int gap, AnimatedLabel label) {
        int fallbackHeight = 0;
        Resource anchor = anchors[0];
        float anchorY;
        if (anchor != null) {
            // The anchor's root y is read from the low 32 bits of the packed localToRoot result;
            // without an anchor, 0 is used.
            anchorY = Float.intBitsToFloat((int) (anchor.localToRoot(0L) & 0xffffffffL));
        } else {
            anchorY = 0.0f;
        }
        // The label's current position is its animated offset plus its own offset, added as packed
        // offsets.
        long position = Offset.plus(((gx1) label.animatedOffset.getValue()).a, label.offset);
        int[] heights = (int[]) rowHeights.getValue();
        // The row is the item's list index divided by columns. A key missing from items gives -1,
        // which integer division turns into row 0 when columns is above 1, or row -1 (height 0)
        // when columns is 1.
        int row = items.indexOf(label.key) / columns;
        int rowHeight;
        if (row >= 0 && row < heights.length) {
            rowHeight = heights[row];
        } else {
            rowHeight = 0;
        }
        int lastRow = rowCount - 1;
        // Top of the last row as the sum of earlier row heights plus a gap each. With heights [60,
        // 60, 60], gap 8 and rowCount 3, that is 68 + 68 = 136.
        int lastRowTop = SumWidths(gap, rowHeights, lastRow);
        int[] currentHeights = (int[]) rowHeights.getValue();
        // bottom is the lowest y at which the dragged row still fits: with the numbers above and a
        // 60 row, 136 + 60 - 60 = 136.
        float bottom = lastRowTop + (lastRow >= 0 && lastRow < currentHeights.length ? currentHeights[lastRow] : fallbackHeight) - rowHeight;
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        // The range is given in root coordinates and is converted to grid coordinates by
        // subtracting anchorY. With min 0, max 800, anchorY 200 and rowHeight 60, y is limited to
        // [-200, 540].
        float minY = maxHeight.min - anchorY;
        float clampedY = RangeUtils.coerceIn(y, minY, Math.max(minY, maxHeight.max - anchorY - rowHeight));
        // x is kept within [0, canvasWidth - itemWidth]; with 600 and 140, an x of 500 becomes
        // 460.
        float clampedX = RangeUtils.coerceIn(Float.intBitsToFloat((int) (position >> 32)), 0.0f, canvasWidth - itemWidth);
        // A second clamp to [0, max(0, bottom)] keeps the label within the grid's own rows; a y of
        // 200 with bottom 136 becomes 136.
        float finalY = RangeUtils.coerceIn(clampedY, 0.0f, Math.max(0.0f, bottom));
        // The & 0xffffffffL mask stops the y bits from sign-extending over the x half of the
        // result.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(finalY) & 0xffffffffL;
    }

    /**
     * Returns the last column in [0, columnCount) whose left edge, as computed by SumWidths, is at
     * or before xInPx, and 0 when none qualifies.
     */
    public static final int FindIndexForOffset(float xInPx, int columnCount, int gapPx, pt1 pendingWidths) {
        Iterator iterator = RangeUtils.until(0, columnCount).iterator();
        Object lastMatch = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Every column is tested, not only up to the first miss. With widths [100, 120, 90],
            // gap 8 and x 150, the left edges are 0, 108 and 236, so the result is 1.
            if (SumWidths(gapPx, pendingWidths, ((Number) candidate).intValue()) <= xInPx) {
                lastMatch = candidate;
            }
        }
        Integer index = (Integer) lastMatch;
        if (index != null) {
            return index;
        }
        // A negative x or a columnCount of 0 matches nothing and returns column 0.
        return 0;
    }

    /**
     * Adds the width plus one gap for each index before endExclusive, which gives the start offset
     * of that index. A value of endExclusive at or below 0 gives 0.
     */
    public static final int SumWidths(int gapPx, pt1 pendingWidths, int endExclusive) {
        Iterator iterator = RangeUtils.until(0, endExclusive).iterator();
        int sum = 0;
        while (((IntSpanIterator) iterator).hasMore) {
            int index = ((IntSpanIterator) iterator).nextInt();
            int[] widths = (int[]) pendingWidths.getValue();
            // The widths are read again from pendingWidths on every step, and an index past the
            // array's end counts as 0 wide but still adds a gap: with widths [100, 120], gap 8 and
            // end 3, the sum is 108 + 128 + 8 = 244.
            sum += (index >= 0 && index < widths.length ? widths[index] : 0) + gapPx;
        }
        return sum;
    }

    /**
     * Turns a game into a ProgressRow: it picks the colours, works out the solved and
     * selected-entry state, and passes a monogram lambda as the bar and a badge lambda as the
     * trailing content.
     */
    public static final void StreakCard(final GameType game, final boolean selected, final Thunk solvedIds, final float currentStreak, final Thunk onClick, final Modifier4 modifier, boolean selectable, final ComposableContent trailing, UiComposer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-162389662);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 from the caller switches the test on game from equality to instance identity.
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(solvedIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(currentStreak) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // defaults bit 0x40 means the caller omitted selectable, so its slot is marked fixed and
        // the body uses true.
        int selectableDefault = defaults & 0x40;
        if (selectableDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(selectable) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (selectableDefault != 0) {
                selectable = true;
            }
            long gameColor = FloatMath.toColor(game.getColor());
            Colour standard = Colour.standard;
            Long overrideColor = (Long) composer.consume(DaybookUi.LabelStyle);
            // The label colour override applies only to the gradient; gameColor, used as the row
            // accent, always comes from the game.
            long brushColor = FloatMath.toColor(overrideColor != null ? overrideColor.longValue() : game.getColor());
            List presets = ColorContrast.presets;
            GradientBrush gradient = CompatHelpers.gradientFor(brushColor, ColorContrast.isLight((BoardInfo) composer.consume(ConfigKey.local)));
            // solvedIds is a thunk that is called on each run of the body, and membership is
            // tested by game id.
            boolean isSolved = ((Set) solvedIds.invoke()).contains(game.getId());
            String gameName = game.getName();
            boolean isSelectedEntry;
            // The selected-entry local is read only while selected is true, inside its own replace
            // group, so an unselected card never compares against it.
            if (selected) {
                composer.startReplaceGroup(-1437622963);
                Pair selectedEntry = (Pair) composer.consume(DaybookUi.SelectedEntry);
                isSelectedEntry = CollectionUtils.areEqual(selectedEntry != null ? (String) selectedEntry.first : null, game.getId());
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1616637656);
                composer.end(false);
                isSelectedEntry = false;
            }
            ComposableContent monogramContent = CollectionUtils.composableLambda(-1543048440, new StreakCardScope(game, currentStreak, isSolved), composer);
            ComposableContent badgeContent = CollectionUtils.composableLambda(632433265, new StreakCardScope2(trailing, gameColor, gradient), composer);
            // dirty shifted left by 6 moves selected (bits 4 to 6) into ProgressRow's slot 3 (bits
            // 10 to 12) and selectable (bits 19 to 21) into slot 8, dashedFrame (bits 25 to 27).
            // onClick and modifier already sit at ProgressRow's positions, 0x30000000 marks the
            // bar lambda fixed, and defaults 64 marks barModifier as omitted.
            int shifted = dirty << 6;
            ProgressRow(gameName, gameColor, gradient, selected, onClick, modifier, null, isSelectedEntry, selectable, monogramContent, badgeContent, composer,
                    0x30000000 | shifted & 0x1c00 | dirty & 0xe000 | dirty & 0x70000 | shifted & 0xe000000, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StreakCardScope3(game, selected, solvedIds, currentStreak, onClick, modifier, selectable, trailing, changed, defaults);
        }
    }

    /**
     * Draws a pill-shaped, clickable chip labelled "Statistics" that shows a stats icon and either
     * the current streak count or a short prompt.
     */
    public static final void StatisticsSection(final StreakStats stats, final Thunk onClick, UiComposer composer, final int changed) {
        composer.startRestartGroup(-2132425296);
        int dirty = changed | (composer.changed(stats) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Only the two argument slots and bit 0 are checked (mask 0x13 against 18).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            CornerShape pill = Shapes.roundedPercent(50);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 mainRow = FlowUtils2.padding(Arrangements.clickable(BackgroundModifiers.background(Arrangements.clip(base, pill), board.surface, FloatMath.rectangleShape), false, "Statistics", null, onClick, 13), 12.0f, 8.0f);
            AlignVertical centerVertically = ComposeOps.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = FlowUtils2.materializeModifier(composer, mainRow);
            ComposeComposer.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(ComposeOps.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.update(ComposeOps.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlots.update(ComposeOps.setCompositeKeyHash, composer, keyHashValue);
            ComposeSlots.reconcile(composer, ComposeOps.applyOnAttach);
            ComposeSlots.update(ComposeOps.setModifier, composer, rowMaterialized);
            VectorIcon statsIcon = ActionRunner.statsIcon();
            long iconTint = board.onSurfaceVariant;
            IconPainter.draw(statsIcon, null, SizeMath.size(base, 18.0f), iconTint, composer, 432, 0);
            ActionRunner.spacer(composer, SizeMath.width(base, 6.0f));
            int current = stats.currentStreak;
            int currentValue = stats.currentStreak;
            // A positive streak shows the number in the primary colour followed by "day streak".
            if (current > 0) {
                composer.startReplaceGroup(18465408);
                String count = String.valueOf(currentValue);
                WrappedValueFactory$WrappedValue typography = TypographyLookup.local;
                TextStyleSpec countStyle = ((TypeScale) composer.consume(typography)).titleMedium;
                TextComposables.text(count, null, board.primary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                ActionRunner.spacer(composer, SizeMath.width(base, 6.0f));
                TextStyleSpec captionStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                TextComposables.text("day streak", null, board.onSurfaceVariant, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(18101220);
                WrappedValueFactory$WrappedValue typography = TypographyLookup.local;
                TextStyleSpec countStyle = ((TypeScale) composer.consume(typography)).titleMedium;
                // With no current streak a "0" is still emitted, but at width 0 and alpha 0 and
                // with a semantics modifier built from a remembered lambda, so it takes no visible
                // space.
                Modifier4 zeroModifier = FlowUtils2.alpha(SizeMath.width(base, 0.0f), 0.0f);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeDefaults.EMPTY) {
                    remembered = new Lambda((byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                TextComposables.text("0", ModifierBuilders.semantics(zeroModifier, (UnaryFunction) remembered), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 6, 0,
                        131068);
                // "Welcome back" needs a current streak of exactly 0 and a longest streak above 0;
                // a negative current streak shows "Day one awaits" even when a longest streak
                // exists.
                String message = currentValue == 0 && stats.longestStreak > 0 ? "Welcome back" : "Day one awaits";
                TextStyleSpec captionStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                TextComposables.text(message, null, board.onSurfaceVariant, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StatisticsRestart(stats, onClick, changed);
        }
    }

    /**
     * Draws one dot per Difficulty value in a row spaced by 4: a filled dot with a check for
     * solved levels, and an empty ring for the others, with the collapsed level drawn larger.
     */
    public static final void WeekdayRow(final long gameColor, final Difficulty collapsed, final UnaryFunction solvedState, final Difficulty expanded, final Color3 border, UiComposer composer, final int changed, final int defaults) {
        NodeSetter setModifier = ComposeOps.setModifier;
        NodeCallback onAttach = ComposeOps.applyOnAttach;
        NodeSetter setKeyHash = ComposeOps.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeOps.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = ComposeOps.setMeasurePolicy;
        composer.startRestartGroup(-873879636);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(gameColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int missingOrdinal = -1;
        if ((changed & 0x30) == 0) {
            // A null collapsed is compared as ordinal -1, so switching between null and a real
            // value counts as a change.
            dirty |= composer.changedInt(collapsed == null ? -1 : collapsed.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(solvedState) ? 256 : 128;
        }
        // defaults bit 8 means expanded was omitted and is treated as null; bit 0x10 means border
        // was omitted, also treated as null.
        int expandedDefault = defaults & 8;
        if (expandedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(expanded != null ? expanded.ordinal() : missingOrdinal) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        if (borderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(border) ? 16384 : 8192;
        }
        Color3 visibleBorder;
        Difficulty visibleExpanded;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            visibleBorder = null;
            if (expandedDefault != 0) {
                visibleExpanded = null;
            } else {
                visibleExpanded = expanded;
            }
            if (borderDefault == 0) {
                visibleBorder = border;
            }
            BoardInfo boardTheme = (BoardInfo) composer.consume(ConfigKey.local);
            long dotColor;
            // A non-null border fixes the dot colour. Otherwise contrastColor picks a variant of
            // the game colour with a contrast of 3.0 against the surface.
            if (visibleBorder != null) {
                dotColor = visibleBorder.value;
            } else {
                List presets = ColorContrast.presets;
                dotColor = ColorContrast.contrastColor(3.0f, gameColor, boardTheme.surface);
            }
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignmentLambda((byte) 17)), ComposeOps.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMapState localMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 rowMaterialized = FlowUtils2.materializeModifier(composer, base);
            ComposeComposer.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeTypes.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.update(setLocalMap, composer, localMap);
            NodeUtils.setKeyHash(keyHash, composer, setKeyHash, composer, onAttach);
            ComposeSlots.update(setModifier, composer, rowMaterialized);
            // Groups inside this loop are matched by position, so each Difficulty keeps its own
            // remembered animation as long as the order of Difficulty.entries stays the same.
            composer.startReplaceGroup(120130047);
            EnumList levels = Difficulty.entries;
            EntryIterator levelIterator = new EntryIterator(levels, (byte) 0);
            while (levelIterator.hasNext()) {
                Difficulty level = (Difficulty) levelIterator.next();
                int isCurrent;
                if (level == collapsed) {
                    isCurrent = 1;
                } else {
                    isCurrent = 0;
                }
                // The animation starts hidden only for the expanded level when it is solved, and
                // restarts when that level's solved value changes; solvedState is called once for
                // each argument.
                AnimatedFloat pulse = RememberAnimatable(level == visibleExpanded && (Boolean) solvedState.apply(level), (Boolean) solvedState.apply(level), 1.5f, composer, 384);
                Modifier4 slotModifier = SizeMath.size(base, 12.0f);
                BoxAlignment center = ComposeOps.center;
                BoxMeasurePolicy slotPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int slotKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMapState slotLocalMap = composer.currentCompositionLocalMap();
                Modifier4 slotMaterialized = FlowUtils2.materializeModifier(composer, slotModifier);
                ComposeComposer.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlots.update(setMeasurePolicy, composer, slotPolicy);
                ComposeSlots.update(setLocalMap, composer, slotLocalMap);
                NodeUtils.setKeyHash(slotKeyHash, composer, setKeyHash, composer, onAttach);
                ComposeSlots.update(setModifier, composer, slotMaterialized);
                boolean pulseChanged = composer.changedInstance(pulse);
                Object rememberedLayer = composer.rememberedValue();
                if (pulseChanged || rememberedLayer == ComposeDefaults.EMPTY) {
                    rememberedLayer = new ToggleValueSource(pulse, (byte) 2);
                    composer.updateRememberedValue(rememberedLayer);
                }
                Modifier4 layered = Draw.graphicsLayer(base, (UnaryFunction) rememberedLayer);
                RoundedShape circle = Shapes.CIRCLE;
                Modifier4 clipped = Arrangements.clip(layered, circle);
                // solvedState is called a third time here, so it is expected to return the same
                // answer for a level within one pass.
                if ((Boolean) solvedState.apply(level)) {
                    composer.startReplaceGroup(-1834919830);
                    // Solved dots are 12 for the collapsed level and 10 otherwise, filled with
                    // dotColor and clipped to a circle by the animated layer.
                    Modifier4 solvedModifier = BackgroundModifiers.background(SizeMath.size(clipped, isCurrent != 0 ? 12.0f : 10.0f), dotColor, FloatMath.rectangleShape);
                    BoxMeasurePolicy solvedPolicy = BoxLayout.boxMeasurePolicy(center, false);
                    int solvedKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentMapState solvedLocalMap = composer.currentCompositionLocalMap();
                    Modifier4 solvedMaterialized = FlowUtils2.materializeModifier(composer, solvedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.update(setMeasurePolicy, composer, solvedPolicy);
                    ComposeSlots.update(setLocalMap, composer, solvedLocalMap);
                    NodeUtils.setKeyHash(solvedKeyHash, composer, setKeyHash, composer, onAttach);
                    ComposeSlots.update(setModifier, composer, solvedMaterialized);
                    VectorIcon checkIcon = ThemeUtils.checkIcon();
                    // The check is white on a dot with luminance below 0.5 and black otherwise.
                    long checkTint = FloatMath.luminance(dotColor) < 0.5f ? Color3.WHITE : Color3.BLACK;
                    IconPainter.draw(checkIcon, "Solved", SizeMath.FILL_MAX_SIZE, checkTint, composer, 432, 0);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1834486698);
                    // Unsolved levels draw a 1-wide circular border that is 7 for the collapsed
                    // level and 5 otherwise. Without a border colour it uses onSurfaceVariant at
                    // full alpha when current and 0.6 when not.
                    BoxLayout.box(FloatMath.border(SizeMath.size(clipped, isCurrent != 0 ? 7.0f : 5.0f), 1.0f,
                            visibleBorder != null ? visibleBorder.value : Color3.withAlpha(isCurrent != 0 ? 1.0f : 0.6f, boardTheme.onSurfaceVariant), circle), composer, 0);
                    composer.end(false);
                }
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's expanded and border go into the rerun block, rather
            // than the defaulted values.
            visibleExpanded = expanded;
            visibleBorder = border;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new WeekdayRowScope(gameColor, collapsed, solvedState, visibleExpanded, visibleBorder, changed, defaults);
        }
    }

    /**
     * Compares the three arguments by their slots and hands them to BottomBarScope inside a
     * constraints box; the layout itself happens in that scope.
     */
    public static final void BottomBar(final int itemCount, final float width, final ComposableContent content, UiComposer composer, final int changed) {
        composer.startRestartGroup(409647994);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(itemCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Draw.boxWithConstraints(null, null, CollectionUtils.composableLambda(877567844, new BottomBarScope(width, itemCount, content), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BottomBarScope2(itemCount, width, content, changed);
        }
    }

    /**
     * Chooses a column count: it starts at availableWidth/150 clamped to 3 to 7, then adds columns
     * while two rows do not fit in the height. With width 600 and height 280, it starts at 4 (slot
     * 144, needs 298.08), moves to 5 (slot 113.6, needs about 254.3) and returns 5.
     */
    public static final int ComputeColumnCount(float availableWidth, float availableHeight) {
        int columns;
        int nextColumns;
        // add columns while two rows of cards overflow the height, unless the slots would drop below 110
        for (columns = RangeUtils.coerceInInt((int) (availableWidth / 150.0f), 3, 7); DpCompare.compare(((SlotWidth(availableWidth, columns) - 12.0f) * 0.72f + CardHeight) * 2.0f + 8.0f, availableHeight) > 0; columns = nextColumns) {
            nextColumns = columns + 1;
            // The loop stops without taking the next count once that count's slot would be
            // narrower than 110, so the 3 to 7 clamp limits only the starting value, not the
            // result.
            if (DpCompare.compare(SlotWidth(availableWidth, nextColumns), 110.0f) < 0) {
                break;
            }
        }
        return columns;
    }

    /**
     * Remembers an AnimatedFloat that starts at 0 when startHidden is true and reduced motion is
     * off, and at 1 otherwise. It launches a ticker effect that receives that value and
     * targetValue.
     */
    public static final AnimatedFloat RememberAnimatable(boolean startHidden, boolean trigger, float targetValue, UiComposer composer, int changed) {
        boolean reduceMotion = (Boolean) composer.consume(LocalFlags.reduceMotion);
        boolean notChanged = false;
        // If the caller's slot for trigger is uncertain, the composer compares trigger; if the
        // slot says "changed" (32), a change is assumed. Either way the animatable is created
        // again from its start value.
        int triggerChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changedBoolean(trigger) || (changed & 0x30) == 32 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposeDefaults.EMPTY;
        if (triggerChanged != 0 || remembered == empty) {
            remembered = CollectionUtils.animatable(startHidden && !reduceMotion ? 0.0f : 1.0f);
            composer.updateRememberedValue(remembered);
        }
        AnimatedFloat progress = (AnimatedFloat) remembered;
        // The ticker is rebuilt when the animatable object changes or when targetValue's slot
        // (0x380) indicates a change, using the same three-way test as above.
        boolean invalid = composer.changedInstance(progress) | ((changed & 0x380 ^ 0x180) > 256 && composer.changedFloat(targetValue) || (changed & 0x180) == 256 ? true : notChanged);
        Object rememberedTicker = composer.rememberedValue();
        if (invalid || rememberedTicker == empty) {
            rememberedTicker = new AnimatedProgressTicker(progress, targetValue, null);
            composer.updateRememberedValue(rememberedTicker);
        }
        // The effect is keyed on the animatable itself, so it restarts only when a new animatable
        // is created.
        CollectionUtils.launchedEffect((SuspendBlock) rememberedTicker, composer, progress);
        return progress;
    }

    /**
     * Maps a month and an offset to one of the six palette entries, stepping by 3 per month: month
     * 2 with offset 1 gives (6 + 1) % 6 = 1.
     */
    public static final long PickPaletteColor(int month, int offset) {
        List palette = DaybookUi.Palette;
        int size = palette.size();
        // Java's % keeps the sign of the dividend, so month 0 with offset -1 gives -1. The bit
        // expression then adds size, giving index 5; for index 0 or any positive index it adds
        // nothing.
        int index = (month * 3 + offset) % size;
        // floor modulo, so negative inputs still land inside the palette
        return ((Number) palette.get(index + (size & ((index ^ size) & (-index | index)) >> 31))).longValue();
    }

    /**
     * Width of one of columns slots after subtracting gaps of 8 between them: 600 with 4 columns
     * gives (600 - 24) / 4 = 144. columns is expected to be at least 1, which ComputeColumnCount
     * always satisfies.
     */
    public static final float SlotWidth(float contentWidthPx, int columns) {
        return (contentWidthPx - 8.0f * (columns - 1)) / columns;
    }
}
