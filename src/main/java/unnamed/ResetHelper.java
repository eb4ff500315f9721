/*
 * Composable screens and helpers for a puzzle game, plus plain functions that turn hints, moves,
 * undo and reset into new SavedGame values. The screens are a setting-out box, the main game
 * screen, a congratulations card, option grids, dialogs, keyboard hints, a share chip and a
 * per-difficulty board list. Each draw function follows one protocol: it opens a restart group,
 * folds each argument's change state into a dirty word, runs or skips its body, and stores a
 * restart block holding its arguments. drawGameScreen is the hub: it loads the puzzle, keeps a
 * SavedGame in saveable state keyed on that puzzle, and launches the effects that react to it. The
 * plain functions read the SavedGame from a MutableState and write back a copy; applyMoveResult
 * and resetBoard first clear the BoardController.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds only static members and is abstract, so it is never instantiated directly.
 */
public abstract class ResetHelper {
    /**
     * Save/restore pair passed as the saver for gameState in drawGameScreen; its restore side
     * refers to SavedGame's decode(String), so a saved game is rebuilt from a string.
     */
    public static final Assignment savedGameCodec;
    /**
     * Second save/restore pair, used as the saver for timerState in drawGameScreen.
     */
    public static final Assignment savedGameCodecAlt;
    public static final float smallSpacing;
    public static final float fullCircleDegrees;
    public static final float halfCircleDegrees;
    /**
     * A rounded shape with radius 20, not a padding value; paddedModifier uses it both for
     * applyPadding and for the clip that follows.
     */
    public static final RoundedShape defaultPadding;

    static {
        // Both pairs are built once when the class loads, so every composition of drawGameScreen
        // passes the same saver instances.
        ValueDispatcher saveFunction = new ValueDispatcher((byte) 13);
        DecodeFunctionRef decodeRef = new DecodeFunctionRef(1, SavedGame.Companion, SerializerHolder10.class, "decode",
                "decode(Ljava/lang/String;)Lcom/example/daybook/data/SavedGame;", 0, (byte) 14);
        savedGameCodec = new Assignment(saveFunction, decodeRef);
        ValueDispatcher saveFunctionAlt = new ValueDispatcher((byte) 14);
        WrappedFunction restoreFunctionAlt = new WrappedFunction((byte) 21);
        savedGameCodecAlt = new Assignment(saveFunctionAlt, restoreFunctionAlt);
        smallSpacing = 10.0F;
        fullCircleDegrees = 360.0F;
        halfCircleDegrees = 180.0F;
        defaultPadding = Shapes.rounded(20.0F);
    }

    /**
     * Full-screen box filled with the theme background inside the safe-drawing insets; once its
     * remembered flag is true it shows a spinner over "Setting out <name>...". drawGameScreen
     * shows it while the puzzle is loading and forwards gameType's change bits as changed.
     */
    public static final void drawSettingOut(GameType game, Composer composer, int changed) {
        composer.startRestartGroup(214623967);
        // With one argument, dirty has one slot at bits 1–3: 4 when game changed, 2 when it did
        // not, and bit 0 is the caller's force bit.
        int dirty = changed | (composer.changed(game) ? 4 : 2);
        // The second argument is false only when bit 0 is clear and game's slot reads 2, so that
        // is the one case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            Modifier4 screenModifier = Draw.windowInsetsPadding(
                    Surfaces.background(Sizes.fillMaxSize, info.background, ShapeKit.rectangle), Insets.safeDrawing(composer));
            Box2 boxMeasurePolicy = BoxKit.measurePolicy(UiSlots.center, false);
            // Node setup: the compound key hash, the current composition locals and the
            // materialized modifier are captured before the node opens and written into it by the
            // setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, screenModifier);
            Layout2.Constructor.getClass();
            // Creates a layout node only while inserting and reuses the existing one on later
            // passes; the matching end(true) closes the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.uiNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiSlots.setMeasurePolicy;
            CellFactory.set(setMeasurePolicy, composer, boxMeasurePolicy);
            NodeSetter setLocalMap = UiSlots.setLocalMap;
            CellFactory.set(setLocalMap, composer, localMap);
            Integer hashInteger = hashCode;
            NodeSetter setKeyHash = UiSlots.setKeyHash;
            CellFactory.set(setKeyHash, composer, hashInteger);
            NodeInit initialize = UiSlots.initialize;
            CellFactory.init(composer, initialize);
            NodeSetter setModifier = UiSlots.setModifier;
            CellFactory.set(setModifier, composer, materialized);
            // Remembered across passes and starts false, so the first pass shows only the empty
            // box.
            Object showDialogValue = composer.rememberedValue();
            EmptyMarker empty = Inner.empty;
            if (showDialogValue == empty) {
                showDialogValue = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showDialogValue);
            }
            MutableState showDialog = (MutableState) showDialogValue;
            // The effect object is remembered once and launched with the constant Unit key;
            // StateEffect is the only code here that receives showDialog.
            Object showEffect = composer.rememberedValue();
            if (showEffect == empty) {
                showEffect = new StateEffect(showDialog, null, (byte) 5);
                composer.updateRememberedValue(showEffect);
            }
            ListUtils2.launchedEffect((Function2) showEffect, composer, Unit.INSTANCE);
            // Each branch opens its own replaceable group key, so the composer can tell the
            // spinner branch from the empty one between passes.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceableGroup(1538403546);
                Alignment centerHorizontally = UiSlots.centerHorizontally;
                Column columnPolicy = ColumnKit.measurePolicy(ModifierKit.verticalCenter, centerHorizontally, composer, 48);
                int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentMap columnLocalMap = composer.currentCompositionLocalMap();
                BaseModifier base = BaseModifier.INSTANCE;
                Modifier4 columnModifier = UiOps.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(setMeasurePolicy, composer, columnPolicy);
                CellFactory.set(setLocalMap, composer, columnLocalMap);
                Helpers.setKeyHash(columnHashCode, composer, setKeyHash, composer, initialize);
                CellFactory.set(setModifier, composer, columnModifier);
                composer.startReplaceableGroup(930752817);
                // A 28-unit spinner in the muted text colour, then a 16-unit gap before the text.
                ProgressIndicator.circular(Sizes.size(base, 28.0F), info.mutedText, 3.0F, 0L, 0, 0.0F, composer, 390);
                SaveableKit.spacer(composer, Sizes.height(base, 16.0F));
                composer.end(false);
                String text = Helpers.concat3("Setting out ", game.getName(), "...");
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLookup.local)).body;
                TextComposables.Text(text, null, info.mutedText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1539033001);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block keeps game and the caller's original
        // changed word so this function can be run again by itself.
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new SwitchLambda2(game, changed, (byte) 19);
        }
    }

    /**
     * Results card: animates a streak count and a perfect-bonus scale, then lays out a PuzzleCard
     * inside a constraints box. Bit 0x100 of defaults means extraContent was omitted, and it is
     * then treated as null.
     */
    public static final void drawCongratulations(Integer integer, int maxTier, Praise praise, boolean isPerfect,
            long cardFrontColor, List options, SuspendFunction1 onSelect, Supplier onShare, Callback extraContent,
            Composer composer, int changed, int defaults) {
        // getClass() on each required reference throws NullPointerException before the composer is
        // touched.
        praise.getClass();
        boolean perfectBonus = praise.allTiers;
        int streak = praise.streak;
        options.getClass();
        onSelect.getClass();
        onShare.getClass();
        composer.startRestartGroup(-517591742);
        // Each argument gets two bits recording whether it changed since the last composition.
        int dirty;
        // A slot is computed only when the caller left it unset (00); a caller that already knows
        // an argument's state passes it in changed and no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(integer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(maxTier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in the caller's word makes praise compare with changedInstance instead of
            // changed; options uses bit 0x40000 the same way.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(praise) : composer.changedInstance(praise)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isPerfect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(cardFrontColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 131072
                    : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onShare) ? 8388608 : 4194304;
        }
        // When the default is taken, bits 25 and 26 of extraContent's slot are set; bit 25 is the
        // one the skip test reads, so the omitted argument always counts as unchanged.
        int contentDefault = defaults & 0x100;
        int contentFlag = 100663296;
        if (contentDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                contentFlag = composer.changedInstance(extraContent) ? 67108864 : 33554432;
                dirty |= contentFlag;
            }
        } else {
            dirty |= contentFlag;
        }
        Callback finalContent;
        // Nine slots start at bits 1, 4, … 25 (mask 0x2492493). The body may be skipped only when
        // bit 0 is clear and each of those bits is set, that is, when every argument reads
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The omitted content is null inside the body; finalContent, set later, carries it
            // into the restart block.
            Callback content = contentDefault != 0 ? null : extraContent;
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            boolean streakChanged = composer.changedInt(streak);
            Object comboValue = composer.rememberedValue();
            float one = 1.0F;
            EmptyMarker empty = Inner.empty;
            // The animatable is rebuilt whenever streak changes. It starts at streak itself, or at
            // 1 when the result is perfect and streak exceeds 1. Example: streak 4 starts at 4.0,
            // or at 1.0 when isPerfect is true.
            if (streakChanged || comboValue == empty) {
                comboValue = ListUtils2.animatable(isPerfect && streak > 1 ? 1.0F : streak);
                composer.updateRememberedValue(comboValue);
            }
            FloatState2 comboScale = (FloatState2) comboValue;
            boolean perfectChanged = composer.changedBoolean(perfectBonus);
            Object perfectValue = composer.rememberedValue();
            if (perfectChanged || perfectValue == empty) {
                // Starts at 1.3 for a perfect result with praise.allTiers set and at 1.0
                // otherwise; it is rebuilt when allTiers changes.
                perfectValue = ListUtils2.animatable(isPerfect && perfectBonus ? 1.3F : one);
                composer.updateRememberedValue(perfectValue);
            }
            FloatState2 perfectScale = (FloatState2) perfectValue;
            Integer streakKey = streak;
            // The combo effect is rebuilt when the animatable instance changes or when praise
            // counts as changed: its slot reads 256, or the 0x200 bit is set and the praise
            // instance differs.
            boolean comboInvalid = composer.changedInstance(comboScale)
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(praise));
            Object comboEffect = composer.rememberedValue();
            if (comboInvalid || comboEffect == empty) {
                comboEffect = new EffectBlock(comboScale, praise, null, (byte) 23);
                composer.updateRememberedValue(comboEffect);
            }
            // Keyed by streak, so a new streak value launches the effect again with the freshly
            // built animatable.
            ListUtils2.launchedEffect((Function2) comboEffect, composer, streakKey);
            Boolean perfectKey = perfectBonus;
            boolean perfectInvalid = composer.changedInstance(perfectScale);
            Object perfectEffect = composer.rememberedValue();
            if (perfectInvalid || perfectEffect == empty) {
                perfectEffect = new ScaleEffect(perfectScale, null, (byte) 1);
                composer.updateRememberedValue(perfectEffect);
            }
            // Keyed by perfectBonus, the value of praise.allTiers.
            ListUtils2.launchedEffect((Function2) perfectEffect, composer, perfectKey);
            String title = praise.title;
            // praise.title replaces the default heading whenever it is non-null.
            String heading = title == null ? "Congratulations!" : title;
            boolean isClassic = ThemeMode.isClassic();
            Palette defaultPalette = Palette.DEFAULT;
            List themeEntries = ListKt.entries;
            // The card's gradient comes from cardFrontColor and from whether the board colours are
            // dark.
            GradientBrush brush = ComposeUtils.createBrush(cardFrontColor, ListKt.isDark(info));
            // The animated value cut down to an int. Example: streak 5 with a current value of 2.7
            // gives shownStreak 2, so counting is true; at 5.0 counting turns false.
            int shownStreak = (int) ((Number) comboScale.value()).floatValue();
            // A streak of 0 or less never counts, whatever the animated value.
            boolean counting = streak > 0 && shownStreak < streak;
            // The card (PuzzleCard) reads the box's constraints (its width picks the icon size).
            Draw.boxWithConstraints(Sizes.fillMaxSize, null,
                    ListUtils2.composableLambda(76861484,
                            new PuzzleCard(onShare, info, isClassic, cardFrontColor, brush, praise,
                                    SizedContent.of(finalContent = content), integer, perfectScale, counting, heading, shownStreak,
                                    maxTier, isPerfect, options, onSelect),
                            composer),
                    composer, 3078, 6);
        } else {
            // On a skip, extraContent is kept as passed so that the restart block receives the
            // caller's argument.
            composer.skipToGroupEnd();
            finalContent = extraContent;
        }
        // The restart block gets finalContent, which is null when the default was taken, together
        // with the original changed and defaults words.
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new PuzzleScreenWrapper(integer, maxTier, praise, isPerfect, cardFrontColor, options, onSelect,
                    onShare, finalContent, changed, defaults);
        }
    }

    /**
     * One selectable option cell: a rounded, clickable column with the option label and, when
     * there is one, a caption. Colours come from BoardInfo when the classic theme is on, otherwise
     * from the current palette.
     */
    public static final void drawLabeledItem(ResultOption option, boolean selected, long tint, Modifier4 modifier,
            Supplier onClick, Composer composer, int changed) {
        RectShape rectangle = ShapeKit.rectangle;
        composer.startRestartGroup(-366246682);
        // All five slots are computed here; the caller's changed word is only OR-ed in, so a
        // preset slot can still gain the other state's bit.
        int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedLong(tint) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Five slots (mask 0x2493 against 9362): the body is skipped only when bit 0 is clear and
        // all five read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            Palette defaultPalette = Palette.DEFAULT;
            Palette palette = ComposeUtils.currentPalette(composer);
            // The classic theme drops the palette; palette == null then selects the BoardInfo
            // colours in every branch below.
            if (ThemeMode.isClassic()) {
                palette = null;
            }
            // Classic: onAccent when selected, text otherwise. Palette: the selected entry's
            // colour when selected, the palette text otherwise.
            long textColor = palette == null ? selected ? info.onAccent : info.text
                    : selected ? palette.selected.color : palette.text;
            // Full width within the caller's modifier, clipped to a 14-unit rounded shape before
            // the fill is added.
            Modifier4 clipped = ModifierKit.clip(Sizes.fillMaxWidth(0.0F, 2, modifier), Shapes.rounded(14.0F));
            BaseModifier base = BaseModifier.INSTANCE;
            // Classic fills selected cells with the accent and others with tint at 22% alpha; a
            // palette uses its selected brush or its plain background. The fill sits inside the
            // clip, then the click handler, then 8 by 6 padding.
            Modifier4 itemModifier = UiOps.padding(ModifierKit.clickable(clipped.then(palette == null
                    ? Surfaces.background(base, selected ? info.accent : Colors.withAlpha(0.22F, tint), rectangle)
                    : selected ? Surfaces.backgroundBrush(base, palette.selected.brush(), null, 6)
                            : Surfaces.background(base, palette.background, rectangle)),
                    false, null, null, onClick, 15), 8.0F, 6.0F);
            Alignment centerHorizontally = UiSlots.centerHorizontally;
            Column columnPolicy = ColumnKit.measurePolicy(ModifierKit.verticalSpaced, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, itemModifier);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            CellFactory.set(UiSlots.setMeasurePolicy, composer, columnPolicy);
            CellFactory.set(UiSlots.setLocalMap, composer, localMap);
            Integer hashInteger = hashCode;
            CellFactory.set(UiSlots.setKeyHash, composer, hashInteger);
            CellFactory.init(composer, UiSlots.initialize);
            CellFactory.set(UiSlots.setModifier, composer, materialized);
            String label = option.label;
            LocalKey typographyKey = TypographyLookup.local;
            // The label is limited to one line.
            TextComposables.Text(label, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 24576, 114682);
            // The caption falls back to the option's difficulty label; with neither, only an empty
            // group is emitted.
            String description = option.description;
            if (description == null) {
                Difficulty difficulty = option.difficulty;
                if (difficulty != null) {
                    description = difficulty.label;
                } else {
                    description = null;
                }
            }
            if (description == null) {
                composer.startReplaceableGroup(1218391156);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1218391157);
                TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).caption;
                // Only the classic path recolours the caption (onAccent at 80% alpha when
                // selected, muted text otherwise); with a palette the caption keeps the label's
                // colour.
                if (palette == null) {
                    if (selected) {
                        textColor = Colors.withAlpha(0.8F, info.onAccent);
                    } else {
                        textColor = info.mutedText;
                    }
                }
                TextComposables.Text(description, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        captionStyle, composer, 0, 24576, 114682);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new OptionRestart(option, selected, tint, modifier, onClick, changed);
        }
    }

    /**
     * Lays out content with a ToggleRowPolicy built from checked and compact. Bit 4 of defaults
     * means compact was omitted, and it becomes false. content's slot is never computed here, so
     * only the caller's word fills it.
     */
    public static final void drawToggleRow(boolean checked, Modifier4 modifier, boolean compact, Callback content,
            Composer composer, int changed, int defaults) {
        // Throws NullPointerException at once for a null modifier.
        modifier.getClass();
        composer.startRestartGroup(-1384175409);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        // An omitted compact gets slot bits 0x180, which read as unchanged, so it never forces a
        // run or rebuilds the policy.
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // The policy is rebuilt when checked's slot reads 4 or compact's reads 256, meaning
            // that argument changed.
            int policyInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object policyValue = composer.rememberedValue();
            if (policyInvalid != 0 || policyValue == Inner.empty) {
                policyValue = new ToggleRowPolicy(checked, compact);
                composer.updateRememberedValue(policyValue);
            }
            // The remembered policy is used as the node's measure policy, so checked and compact
            // reach layout only through it.
            Box2 rowMeasurePolicy = (Box2) policyValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, modifier);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            CellFactory.set(UiSlots.setMeasurePolicy, composer, rowMeasurePolicy);
            CellFactory.set(UiSlots.setLocalMap, composer, localMap);
            Integer hashInteger = hashCode;
            CellFactory.set(UiSlots.setKeyHash, composer, hashInteger);
            CellFactory.init(composer, UiSlots.initialize);
            CellFactory.set(UiSlots.setModifier, composer, materialized);
            // content runs inside the open node, so whatever it emits becomes the row's children.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new BoundInvoker(checked, modifier, compact, content, changed, defaults);
        }
    }

    /**
     * Main game screen. It loads the puzzle for gameType, seedDay and difficulty and shows
     * drawSettingOut until the load ends. Game progress then lives in saveable state keyed on the
     * loaded puzzle, and effects save, hint, give feedback and mark completion. While showTutorial
     * is set the screen is the tutorial panel; otherwise it draws the board and the confirm,
     * solved and how-to-play dialogs.
     */
    public static final void drawGameScreen(GameType gameType, Difficulty difficulty, CalendarDate today, long seedDay,
            SuspendFunction1 onDismiss, Function2 onSolve, Function2 onSelectDate, Action2 onSelectDifficulty,
            List dateEntryList, SuspendFunction1 onSetSetting, Supplier onShareResult, Supplier onShowStats,
            Boolean boardAnnotation, Supplier requestHint, Boolean restoreText, boolean showPreviousResults,
            Integer highlightedCell, SuspendFunction1 onNavigateConfig, Supplier onDismissSolved, Composer composer,
            int changed) {
        // A single boxed 0 used as the starting value of offsetX, offsetY and zoom.
        Float zeroFloat = 0.0F;
        // Each getClass() throws NullPointerException for a null required argument before any
        // group is opened.
        onDismiss.getClass();
        onSolve.getClass();
        onSelectDate.getClass();
        onSelectDifficulty.getClass();
        dateEntryList.getClass();
        onSetSetting.getClass();
        onShareResult.getClass();
        requestHint.getClass();
        onNavigateConfig.getClass();
        composer.startRestartGroup(1288983772);
        // Nineteen arguments need two words. dirty holds slots for the first ten, gameType through
        // onSetSetting, at bits 1–30; dirtyExtra holds the other nine, onShareResult through
        // onDismissSolved.
        int dirty1 = changed | (composer.changed(gameType) ? 4 : 2)
                | (composer.changedInt(difficulty.ordinal()) ? 32 : 16) | (composer.changedInstance(today) ? 256 : 128)
                | (composer.changedLong(seedDay) ? 2048 : 1024);
        int dirty2 = dirty1 | (composer.changed(onDismiss) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changed(onSolve) ? 131072 : 65536);
        int dirty4 = dirty3 | (composer.changedInstance(onSelectDate) ? 1048576 : 524288);
        int dirty5 = dirty4 | (composer.changedInstance(onSelectDifficulty) ? 8388608 : 4194304);
        int dirty6 = dirty5 | (composer.changed(dateEntryList) ? 67108864 : 33554432);
        // onSetSetting's slot at bits 28–30 is the last whole slot a 32-bit word can hold, which
        // is why the remaining arguments start a second word.
        int dirty = (composer.changedInstance(onSetSetting) ? 536870912 : 268435456) | dirty6;
        // dirtyExtra has no force bit and takes nothing from the caller; its slots start again at
        // bit 1 with onShareResult.
        int dirtyExtra = (composer.changedInstance(onShareResult) ? 4 : 2)
                | (composer.changedInstance(onShowStats) ? 32 : 16) | (composer.changed(boardAnnotation) ? 256 : 128)
                | (composer.changedInstance(requestHint) ? 2048 : 1024) | (composer.changed(restoreText) ? 16384 : 8192)
                | (composer.changedBoolean(showPreviousResults) ? 131072 : 65536)
                | (composer.changed(highlightedCell) ? 1048576 : 524288)
                | (composer.changedInstance(onNavigateConfig) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismissSolved) ? 67108864 : 33554432);
        // The body may be skipped only when bit 0 is clear and every slot in both words reads
        // unchanged; any single changed argument runs it.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x2492493 & dirtyExtra) != 38347922)) {
            HashMap wordCache = CacheUtils.cache;
            String gameId = gameType.getId();
            Long seedKey = seedDay;
            // gameBits is gameType's own slot, with 4 meaning changed. It is forwarded unshifted
            // because gameType is also the first parameter of drawSettingOut and
            // StepsPanel.drawSteps (the tutorial).
            int gameBits = dirty & 0xe;
            // The loader is rebuilt when gameType (4), seedDay (2048) or difficulty (32) reports a
            // change. Example: a new seedDay alone sets 2048 in its slot and rebuilds the loader.
            int loaderInvalid = (gameBits != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object loaderValue = composer.rememberedValue();
            EmptyMarker empty = Inner.empty;
            // The loader gets the raw arguments, not the derived keys, so a rebuild always carries
            // the current game, day and difficulty.
            if (loaderInvalid != 0 || loaderValue == empty) {
                loaderValue = new GameLevelLoader(gameType, seedDay, difficulty, null);
                composer.updateRememberedValue(loaderValue);
            }
            SuspendInvoker loader = (SuspendInvoker) loaderValue;
            Object puzzleValue = composer.rememberedValue();
            // Holds the loaded puzzle, null until the load effect stores one; it is not keyed, so
            // it keeps its last value across argument changes.
            if (puzzleValue == empty) {
                puzzleValue = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(puzzleValue);
            }
            MutableState puzzleState = (MutableState) puzzleValue;
            boolean loadInvalid = composer.changedInstance(loader);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new SuspendedCallback(loader, (MutableValue) puzzleState, null, (byte) 3);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect's keys are gameId, seedKey and difficulty, the same three values
            // that rebuild the loader.
            ListUtils2.launchedEffect3(gameId, seedKey, difficulty, (SuspendInvoker) loadEffect, composer);
            ItemState puzzle = (ItemState) puzzleState.getValue();
            // Until the puzzle arrives the screen shows only the setting-out box and closes the
            // restart group early; nothing below, including its remembered slots, is composed yet.
            if (puzzle == null) {
                composer.startReplaceableGroup(-1185265613);
                drawSettingOut(gameType, composer, gameBits);
                composer.end(false);
                ScopeUpdater updater = composer.endRestartGroup();
                if (updater != null) {
                    // The block stored here reruns the whole screen with the same arguments, so
                    // the loaded branch can appear on a later run.
                    updater.block = new GameScreenRestart(gameType, difficulty, today, seedDay, onDismiss, onSolve,
                            onSelectDate, onSelectDifficulty, dateEntryList, onSetSetting, onShareResult, onShowStats,
                            boardAnnotation, requestHint, restoreText, showPreviousResults, highlightedCell,
                            onNavigateConfig, onDismissSolved, changed, (byte) 0);
                    return;
                }
                return;
            }
            // An empty group marks the loaded branch, so its group key differs from the loading
            // branch's.
            composer.startReplaceableGroup(-1185216602);
            composer.end(false);
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            boolean puzzleChanged = composer.changed(puzzle);
            Object initialValue = composer.rememberedValue();
            // A fresh SavedGame for the puzzle with empty lists, zeros and an empty move log. It
            // is rebuilt when puzzle changes and is the baseline that awaitMove compares against.
            if (puzzleChanged || initialValue == empty) {
                List emptyList = Empty.LIST;
                initialValue = new SavedGame(puzzle, emptyList, 0, 0, "", emptyList, emptyList);
                composer.updateRememberedValue(initialValue);
            }
            SavedGame initialGame = (SavedGame) initialValue;
            // This and the other one-element key arrays tie each saveable value to the loaded
            // puzzle.
            Object[] gameKeys = {puzzle};
            boolean initialChanged = composer.changedInstance(initialGame);
            Object initValue = composer.rememberedValue();
            if (initialChanged || initValue == empty) {
                initValue = new SavedGameInit(initialGame, (byte) 27);
                composer.updateRememberedValue(initValue);
            }
            Supplier gameInit = (Supplier) initValue;
            // Saved with savedGameCodec and keyed on puzzle: the game survives a save and restore,
            // while a new puzzle starts again from initialGame.
            MutableState gameState = SaveableKit.rememberSaveableWithSaver(gameKeys, ResetHelper.savedGameCodec,
                    gameInit, composer, 0);
            // The flags below are saveable and keyed on puzzle, so each starts over for a new
            // puzzle; their first values come from the StateInit suppliers.
            Object[] movesKeys = {puzzle};
            Object movesInit = composer.rememberedValue();
            if (movesInit == empty) {
                movesInit = new StateInit((byte) 5);
                composer.updateRememberedValue(movesInit);
            }
            MutableState movesState = (MutableState) SaveableKit.rememberSaveable(movesKeys, (Supplier) movesInit,
                    composer, 48);
            // Haptic and sound hooks read from composition locals and passed to the move, hint and
            // feedback code.
            ShapeSet soundSet = ShapeSet.of((Haptics) composer.consume(LocalFlags.haptics));
            SuspendFunction1 feedbackCallback = SoundCallback.of(
                    (kotlin.jvm.functions.Function1) composer.consume(LocalFlags.sound));
            Object[] timerKeys = {puzzle};
            Object timerInit = composer.rememberedValue();
            if (timerInit == empty) {
                timerInit = new StateInit((byte) 6);
                composer.updateRememberedValue(timerInit);
            }
            Supplier timerSupplier = (Supplier) timerInit;
            // timerState uses the second save/restore pair; 384 is the changed word passed for
            // this call.
            MutableState timerState = SaveableKit.rememberSaveableWithSaver(timerKeys, ResetHelper.savedGameCodecAlt,
                    timerSupplier, composer, 384);
            Object[] layoutKeys = {puzzle};
            Object layoutInit = composer.rememberedValue();
            if (layoutInit == empty) {
                layoutInit = new StateInit((byte) 7);
                composer.updateRememberedValue(layoutInit);
            }
            MutableState layoutState = (MutableState) SaveableKit.rememberSaveable(layoutKeys, (Supplier) layoutInit,
                    composer, 48);
            Object[] historyKeys = {puzzle};
            Object historyInit = composer.rememberedValue();
            if (historyInit == empty) {
                historyInit = new StateInit((byte) 8);
                composer.updateRememberedValue(historyInit);
            }
            MutableState historyState = (MutableState) SaveableKit.rememberSaveable(historyKeys,
                    (Supplier) historyInit, composer, 48);
            Object[] confirmKeys = {puzzle};
            Object confirmInit = composer.rememberedValue();
            if (confirmInit == empty) {
                confirmInit = new StateInit((byte) 9);
                composer.updateRememberedValue(confirmInit);
            }
            MutableState showConfirmDialog = (MutableState) SaveableKit.rememberSaveable(confirmKeys,
                    (Supplier) confirmInit, composer, 48);
            Object[] hintKeys = {puzzle};
            Object hintInit = composer.rememberedValue();
            if (hintInit == empty) {
                hintInit = new StateInit((byte) 10);
                composer.updateRememberedValue(hintInit);
            }
            MutableState hintActive = (MutableState) SaveableKit.rememberSaveable(hintKeys, (Supplier) hintInit,
                    composer, 48);
            // showHowToPlay is a plain remembered flag: it is neither saveable nor keyed on
            // puzzle.
            Object howToPlayValue = composer.rememberedValue();
            if (howToPlayValue == empty) {
                howToPlayValue = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(howToPlayValue);
            }
            MutableState showHowToPlay = (MutableState) howToPlayValue;
            // The launcher used by the how-to-play dialog's stats action.
            SuspendFunction1 statsLauncher = WordListsHolder.rememberLauncher(composer);
            Object[] tutorialKeys = {puzzle};
            Object tutorialInit = composer.rememberedValue();
            if (tutorialInit == empty) {
                tutorialInit = new StateInit((byte) 11);
                composer.updateRememberedValue(tutorialInit);
            }
            MutableState showTutorial = (MutableState) SaveableKit.rememberSaveable(tutorialKeys,
                    (Supplier) tutorialInit, composer, 48);
            // hasTutorial is true when gameType has at least one tutorial page; it gates the
            // start-tutorial action and feeds the annotation and hint effects.
            boolean noTutorial = gameType.tutorialPages().isEmpty();
            boolean hasTutorial = !noTutorial;
            // One controller for this puzzle, shared by the key handler, the hint and undo
            // actions, the effects and the board content.
            BoardController controller = HintComposables.rememberHintState(puzzle, composer);
            // The coroutine scope is remembered once and handed to the hint action and the board
            // content.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ListUtils2.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            Object[] tutorialDoneKeys = {puzzle};
            Object tutorialDoneInit = composer.rememberedValue();
            if (tutorialDoneInit == empty) {
                tutorialDoneInit = new StateInit((byte) 12);
                composer.updateRememberedValue(tutorialDoneInit);
            }
            MutableState tutorialDone = (MutableState) SaveableKit.rememberSaveable(tutorialDoneKeys,
                    (Supplier) tutorialDoneInit, composer, 48);
            // annotationBits is boardAnnotation's slot in dirtyExtra, and 256 means it changed.
            // The effect below is keyed on boardAnnotation.
            int annotationBits = dirtyExtra & 0x380;
            boolean annotationInvalid = annotationBits == 256 | composer.changedBoolean(hasTutorial)
                    | composer.changed(tutorialDone);
            Object annotationEffect = composer.rememberedValue();
            if (annotationInvalid || annotationEffect == empty) {
                annotationEffect = new EffectBlock(boardAnnotation, hasTutorial, tutorialDone, null);
                composer.updateRememberedValue(annotationEffect);
            }
            ListUtils2.launchedEffect((Function2) annotationEffect, composer, boardAnnotation);
            Object[] hintQueueKeys = {puzzle};
            Object hintQueueInit = composer.rememberedValue();
            if (hintQueueInit == empty) {
                hintQueueInit = new StateInit((byte) 0);
                composer.updateRememberedValue(hintQueueInit);
            }
            MutableState hintQueue = (MutableState) SaveableKit.rememberSaveable(hintQueueKeys,
                    (Supplier) hintQueueInit, composer, 48);
            // getClass() throws on a null hintActive value; that value is one of the three keys of
            // the hint effect.
            Boolean hintKey = (Boolean) hintActive.getValue();
            hintKey.getClass();
            // The argument slots checked here are boardAnnotation (256), restoreText (0xe000
            // reading 16384) and highlightedCell (0x380000 reading 1048576); requestHint's slot is
            // added just below.
            boolean hintInvalid = composer.changed(hintQueue) | composer.changed(hintActive) | annotationBits == 256
                    | (dirtyExtra & 0xe000) == 16384 | composer.changed(gameState) | composer.changedBoolean(hasTutorial)
                    | (dirtyExtra & 0x380000) == 1048576 | composer.changed(showTutorial)
                    | composer.changed(tutorialDone);
            // requestBits is requestHint's slot; 2048 means it changed.
            int requestBits = dirtyExtra & 0x1c00;
            boolean hintInvalidAll = hintInvalid | requestBits == 2048;
            Object hintEffect = composer.rememberedValue();
            if (hintInvalidAll || hintEffect == empty) {
                hintEffect = new HintEffect(boardAnnotation, restoreText, hasTutorial, highlightedCell, hintQueue,
                        hintActive, gameState, requestHint, showTutorial, tutorialDone, null);
                composer.updateRememberedValue(hintEffect);
            }
            ListUtils2.launchedEffect3(hintKey, boardAnnotation, restoreText, (Function2) hintEffect, composer);
            Object[] solvedDialogKeys = {puzzle};
            Object solvedDialogInit = composer.rememberedValue();
            if (solvedDialogInit == empty) {
                solvedDialogInit = new StateInit((byte) 1);
                composer.updateRememberedValue(solvedDialogInit);
            }
            MutableState showSolvedDialog = (MutableState) SaveableKit.rememberSaveable(solvedDialogKeys,
                    (Supplier) solvedDialogInit, composer, 48);
            // Read from gameState on each run of this body.
            ItemState currentState = ((SavedGame) gameState.getValue()).state;
            int score = ((SavedGame) gameState.getValue()).seconds; // the time taken
            boolean solvedNow;
            // solvedNow mirrors currentState.isSolved() and keys the completion effect.
            if (!currentState.isSolved()) {
                List defaultList = ListUtils3.LIST;
                solvedNow = false;
            } else {
                solvedNow = true;
            }
            Object[] saveKeys = {puzzle};
            Object saveInit = composer.rememberedValue();
            if (saveInit == empty) {
                saveInit = new StateInit((byte) 2);
                composer.updateRememberedValue(saveInit);
            }
            MutableState saveState = (MutableState) SaveableKit.rememberSaveable(saveKeys, (Supplier) saveInit,
                    composer, 48);
            // The progress effect is rebuilt when onDismiss's slot (0xe000 reading 16384) or
            // gameType (gameBits 4) changes, when the baseline or puzzle instance differs, or when
            // any state it holds changes.
            boolean progressInvalid = composer.changed(hintActive) | (dirty & 0xe000) == 16384 | gameBits == 4
                    | composer.changed(gameState) | composer.changedInstance(initialGame)
                    | composer.changedInstance(puzzle) | composer.changed(saveState) | composer.changed(movesState)
                    | composer.changed(historyState) | composer.changed(timerState);
            // difficultyBits is onSelectDifficulty's slot at bits 22–24, not difficulty's; 8388608
            // means it changed.
            int difficultyBits = dirty & 0x1c00000;
            boolean progressInvalidAll = progressInvalid | difficultyBits == 8388608;
            Object progressEffect = composer.rememberedValue();
            if (progressInvalidAll || progressEffect == empty) {
                progressEffect = new ProgressEffect(onDismiss, gameType, initialGame, puzzle, onSelectDifficulty,
                        hintActive, gameState, saveState, movesState, historyState, timerState, null);
                composer.updateRememberedValue(progressEffect);
            }
            // This effect and the next two are keyed on puzzle, so each is launched again for a
            // new puzzle.
            ListUtils2.launchedEffect((Function2) progressEffect, composer, puzzle);
            boolean tutorialResetInvalid = composer.changed(gameState) | composer.changed(showTutorial);
            Object tutorialResetEffect = composer.rememberedValue();
            if (tutorialResetInvalid || tutorialResetEffect == empty) {
                tutorialResetEffect = new EffectBlock(gameState, showTutorial, null, (byte) 25);
                composer.updateRememberedValue(tutorialResetEffect);
            }
            ListUtils2.launchedEffect((Function2) tutorialResetEffect, composer, puzzle);
            // Rebuilt when onSolve's slot (0x70000 reading 131072) reports a change, or when
            // today, the game, the save flag or the baseline differs. SaveEffect takes the same
            // onSolve, today, gameState, saveState and initialGame that awaitMove takes.
            boolean saveInvalid = composer.changed(gameState) | composer.changed(saveState)
                    | (dirty & 0x70000) == 131072 | composer.changedInstance(today)
                    | composer.changedInstance(initialGame);
            Object saveEffect = composer.rememberedValue();
            if (saveInvalid || saveEffect == empty) {
                SaveEffect newSaveEffect = new SaveEffect(null, onSolve, today, gameState, saveState, initialGame);
                composer.updateRememberedValue(newSaveEffect);
                saveEffect = newSaveEffect;
            }
            ListUtils2.launchedEffect((Function2) saveEffect, composer, puzzle);
            // Three counters, each remembered once and starting at 0; recordMove and
            // applyMoveResult increment the move and undo counters they are given.
            Object hintCounterValue = composer.rememberedValue();
            if (hintCounterValue == empty) {
                hintCounterValue = new CoroutineScopeRef(0);
                composer.updateRememberedValue(hintCounterValue);
            }
            CoroutineScopeRef hintCounter = (CoroutineScopeRef) hintCounterValue;
            Object undoCounterValue = composer.rememberedValue();
            if (undoCounterValue == empty) {
                undoCounterValue = new CoroutineScopeRef(0);
                composer.updateRememberedValue(undoCounterValue);
            }
            CoroutineScopeRef undoCounter = (CoroutineScopeRef) undoCounterValue;
            Object moveCounterValue = composer.rememberedValue();
            if (moveCounterValue == empty) {
                moveCounterValue = new CoroutineScopeRef(0);
                composer.updateRememberedValue(moveCounterValue);
            }
            CoroutineScopeRef moveCounter = (CoroutineScopeRef) moveCounterValue;
            // The flag read here goes to the feedback and completion effects and to the board
            // content.
            boolean feedbackEnabled = (Boolean) composer.consume(LocalDarkTheme.enabled);
            // The finishing effect is keyed on whether the board is solved, so it launches again
            // each time that flag flips.
            Boolean solvedKey = currentState.isSolved();
            // Rebuilt on slot changes of boardAnnotation, requestHint, onSelectDifficulty and
            // onSelectDate (dirty 0x380000 reading 1048576), on a new score, on new feedback hooks
            // or controller, or when the move, timer or game state changes.
            boolean finishInvalid = composer.changedInstance(currentState) | annotationBits == 256
                    | requestBits == 2048 | composer.changed(movesState) | composer.changed(timerState)
                    | difficultyBits == 8388608 | composer.changedInt(score) | composer.changed(gameState)
                    | (dirty & 0x380000) == 1048576 | composer.changed(feedbackCallback)
                    | composer.changedInstance(soundSet) | composer.changed(controller);
            Object finishEffect = composer.rememberedValue();
            if (finishInvalid || finishEffect == empty) {
                finishEffect = new MoveJobCoroutine(currentState, boardAnnotation, requestHint, onSelectDifficulty, score,
                        onSelectDate, feedbackCallback, soundSet, controller, movesState, gameState, timerState,
                        moveCounter, null);
                composer.updateRememberedValue(finishEffect);
            }
            ListUtils2.launchedEffect((Function2) finishEffect, composer, solvedKey);
            Object feedbackTimeValue = composer.rememberedValue();
            if (feedbackTimeValue == empty) {
                feedbackTimeValue = new VarRef(0.0F);
                composer.updateRememberedValue(feedbackTimeValue);
            }
            VarRef feedbackTime = (VarRef) feedbackTimeValue;
            // The feedback effect is keyed on the move counter's value as read during this run.
            Integer moveKey = moveCounter.get();
            boolean feedbackInvalid = composer.changed(feedbackCallback) | composer.changed(timerState)
                    | composer.changedInstance(soundSet) | composer.changedBoolean(feedbackEnabled);
            Object feedbackEffect = composer.rememberedValue();
            if (feedbackInvalid || feedbackEffect == empty) {
                feedbackEffect = new FeedbackEffect(feedbackEnabled, moveCounter, feedbackCallback, soundSet,
                        timerState, feedbackTime, null);
                composer.updateRememberedValue(feedbackEffect);
            }
            // FeedbackEffect receives feedbackTime, a remembered float holder starting at 0.
            ListUtils2.launchedEffect((Function2) feedbackEffect, composer, moveKey);
            Object[] pulseKeys = {puzzle};
            Object pulseInit = composer.rememberedValue();
            if (pulseInit == empty) {
                pulseInit = new StateInit((byte) 3);
                composer.updateRememberedValue(pulseInit);
            }
            MutableState pulseState = (MutableState) SaveableKit.rememberSaveable(pulseKeys, (Supplier) pulseInit,
                    composer, 48);
            // The pulse effect is rebuilt only when the pulse state object changes, and it is
            // keyed on puzzle.
            boolean pulseChanged = composer.changed(pulseState);
            Object pulseEffectValue = composer.rememberedValue();
            if (pulseChanged || pulseEffectValue == empty) {
                pulseEffectValue = new StateEffect(pulseState, null, (byte) 6);
                composer.updateRememberedValue(pulseEffectValue);
            }
            Function2 pulseEffect = (Function2) pulseEffectValue;
            Object[] completionKeys = new Object[1];
            completionKeys[0] = puzzle;
            ListUtils2.launchedEffect(pulseEffect, composer, puzzle);
            Object completionInit = composer.rememberedValue();
            if (completionInit == empty) {
                completionInit = new StateInit((byte) 4);
                composer.updateRememberedValue(completionInit);
            }
            MutableState completionState = (MutableState) SaveableKit.rememberSaveable(completionKeys,
                    (Supplier) completionInit, composer, 48);
            Boolean solvedNowKey = solvedNow;
            // Rebuilt when solvedNow, the completion state or feedbackEnabled changes; it is keyed
            // on solvedNow.
            boolean completionInvalid = composer.changedBoolean(solvedNow) | composer.changed(completionState)
                    | composer.changedBoolean(feedbackEnabled);
            Object completionEffect = composer.rememberedValue();
            if (completionInvalid || completionEffect == empty) {
                completionEffect = new CompletionEffect(solvedNow, feedbackEnabled, completionState, moveCounter,
                        null);
                composer.updateRememberedValue(completionEffect);
            }
            ListUtils2.launchedEffect((Function2) completionEffect, composer, solvedNowKey);
            // Supplier read from the StepsPanel local and handed to the action buttons.
            Supplier closeTutorialLocal = (Supplier) composer.consume(StepsPanel.StepsLocal);
            // Shifting by 3 moves every slot one parameter position up. Masking with 0x70 places
            // gameType's bits in the second-parameter slot, which matches gameType's position in
            // HintComposables.ActionButtons and drawActionButtons.
            int shiftedDirty = dirty << 3;
            int shiftedGameBits = shiftedDirty & 0x70;
            HintComposables.ActionButtons(controller, gameType, currentState, closeTutorialLocal, composer, shiftedGameBits,
                    0);
            // While showTutorial is set the whole screen is the tutorial panel: back handling, a
            // close action, the panel, then an early return that skips the board and every dialog.
            if ((Boolean) showTutorial.getValue()) {
                composer.startReplaceableGroup(-1171885393);
                boolean backChanged = composer.changed(showTutorial);
                Object backValue = composer.rememberedValue();
                if (backChanged || backValue == empty) {
                    // The back handler and the close action each get their own FlagDismiss over
                    // showTutorial, both rebuilt when that state object changes.
                    backValue = new FlagDismiss(showTutorial, (byte) 1);
                    composer.updateRememberedValue(backValue);
                }
                t01.a(true, (Supplier) backValue, composer, 6);
                boolean closeChanged = composer.changed(showTutorial);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    closeValue = new FlagDismiss(showTutorial, (byte) 2);
                    composer.updateRememberedValue(closeValue);
                }
                Supplier closeTutorial = (Supplier) closeValue;
                long background = info.background;
                RectShape rectangle = ShapeKit.rectangle;
                // The same background and safe-drawing insets as drawSettingOut, so the panel
                // covers the screen; gameBits passes gameType's slot as is.
                StepsPanel.drawSteps(gameType, closeTutorial,
                        Draw.windowInsetsPadding(Surfaces.background(BaseModifier.INSTANCE, background, rectangle),
                                Insets.safeDrawing(composer)),
                        composer, gameBits);
                composer.end(false);
                // Closing the restart group here keeps the group structure balanced for the early
                // return.
                ScopeUpdater updater = composer.endRestartGroup();
                if (updater != null) {
                    updater.block = new GameScreenRestart(gameType, difficulty, today, seedDay, onDismiss, onSolve,
                            onSelectDate, onSelectDifficulty, dateEntryList, onSetSetting, onShareResult, onShowStats,
                            boardAnnotation, requestHint, restoreText, showPreviousResults, highlightedCell,
                            onNavigateConfig, onDismissSolved, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1171432762);
            composer.end(false);
            // The low 32 bits of the packed window size hold the height.
            float windowHeight = (int) (((WindowSize) (WindowInfo) composer.consume(CompositionLocals.windowInfo))
                    .packedSize() & 0xffffffffL);
            // Padding is 10 when the window is shorter than 640 units in pixels, else 22. Example:
            // at density 2.0 the limit is 1280 px, so a 1000 px tall window gets 10.
            float boardPadding = windowHeight < ((DensityScope) composer.consume(CompositionLocals.density))
                    .toPx(640.0F) ? 10.0F : 22.0F;
            // focus is shared by the hint focus effect and the board content.
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new TextStyleHolder();
                composer.updateRememberedValue(focusValue);
            }
            TextStyleHolder focus = (TextStyleHolder) focusValue;
            // The hint focus effect is keyed on the current hint, so each new hint launches it
            // again; a new controller rebuilds it.
            Explanation currentHint = controller.currentHint();
            boolean controllerChanged = composer.changed(controller);
            Object hintFocusEffect = composer.rememberedValue();
            if (controllerChanged || hintFocusEffect == empty) {
                hintFocusEffect = new ExplainerEffect(focus, controller, null, (byte) 0);
                composer.updateRememberedValue(hintFocusEffect);
            }
            ListUtils2.launchedEffect((Function2) hintFocusEffect, composer, currentHint);
            // The board offset starts at Offset(0), and offsetX, offsetY and zoom all start at 0.
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = StateKit.mutableStateOf(new Offset(0L));
                composer.updateRememberedValue(offsetValue);
            }
            MutableState boardOffset = (MutableState) offsetValue;
            Object offsetXValue = composer.rememberedValue();
            if (offsetXValue == empty) {
                offsetXValue = StateKit.mutableStateOf(zeroFloat);
                composer.updateRememberedValue(offsetXValue);
            }
            MutableState offsetX = (MutableState) offsetXValue;
            Object offsetYValue = composer.rememberedValue();
            if (offsetYValue == empty) {
                offsetYValue = StateKit.mutableStateOf(zeroFloat);
                composer.updateRememberedValue(offsetYValue);
            }
            MutableState offsetY = (MutableState) offsetYValue;
            Object zoomValue = composer.rememberedValue();
            if (zoomValue == empty) {
                zoomValue = StateKit.mutableStateOf(zeroFloat);
                composer.updateRememberedValue(zoomValue);
            }
            MutableState zoom = (MutableState) zoomValue;
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            List themeEntries = ListKt.entries;
            boolean darkTheme = ListKt.isDark(info);
            int borderVariant = Borders.VARIANT;
            fillMaxSize.getClass();
            // The screen is filled with the theme's background, as the setting-out and walkthrough branches are (the
            // window's own background stays light in the Dark theme).
            Modifier4 boardModifier = ModifierApply.then(Surfaces.background(fillMaxSize, info.background, ShapeKit.rectangle),
                    new BoardBorder((byte) 0, darkTheme));
            // The key handler gets active, so it can tell whether the board is still unsolved.
            boolean active = !currentState.isSolved();
            Supplier hintLambda;
            // Only games that support hints get a hint action; for the rest hintAction is null,
            // and the key handler receives null.
            if (gameType.supportsHints()) {
                composer.startReplaceableGroup(-1170170690);
                // Rebuilt when gameType (gameBits 4) or onNavigateConfig's slot (dirtyExtra
                // 0x1c00000 reading 8388608) reports a change, or when the game state, scope,
                // controller or sound set differs.
                boolean hintActionInvalid = composer.changed(gameState) | composer.changedInstance(scope)
                        | composer.changed(controller) | gameBits == 4 | (dirtyExtra & 0x1c00000) == 8388608
                        | composer.changedInstance(soundSet);
                Object hintActionValue = composer.rememberedValue();
                if (hintActionInvalid || hintActionValue == empty) {
                    hintActionValue = new PlayScreenHintAction(scope, gameState, controller, gameType, onNavigateConfig,
                            soundSet, hintCounter, moveCounter, (byte) 0);
                    composer.updateRememberedValue(hintActionValue);
                }
                hintLambda = (Supplier) hintActionValue;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1170156927);
                composer.end(false);
                hintLambda = null;
            }
            Supplier hintAction = (Supplier) hintLambda;
            Supplier undoLambda;
            // Only games that support undo get an undo action; it holds undoCounter and is rebuilt
            // when gameType, the controller or the game state changes.
            if (gameType.supportsUndo()) {
                composer.startReplaceableGroup(-1170128096);
                boolean undoInvalid = composer.changed(controller) | gameBits == 4 | composer.changed(gameState);
                Object undoValue = composer.rememberedValue();
                if (undoInvalid || undoValue == empty) {
                    undoValue = new ActionTask(false, controller, gameType, gameState, undoCounter);
                    composer.updateRememberedValue(undoValue);
                }
                undoLambda = (Supplier) undoValue;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1170116255);
                composer.end(false);
                undoLambda = null;
            }
            Supplier undoAction = (Supplier) undoLambda;
            boardModifier.getClass();
            // Keys are handled on the board modifier, after the background and border.
            Modifier4 keyModifier = ShapeKit.onKeyEvent(boardModifier,
                    new KeyHandler(active, undoAction, hintAction, controller));
            // The position callback is remembered once and writes the box's position into
            // boardOffset.
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                trackerValue = new PositionCallback(boardOffset, (byte) 23);
                composer.updateRememberedValue(trackerValue);
            }
            // PuzzleItemContent builds everything on the board inside a constraints box and
            // receives every state, counter and callback of this screen.
            Draw.boxWithConstraints(ComposeUtils.onPositioned(keyModifier, (Function1) trackerValue), null,
                    ListUtils2.composableLambda(-620031054,
                            new PuzzleItemContent(solvedNow, gameType, layoutState, dateEntryList, onSetSetting,
                                    historyState, controller, currentState, gameState, scope, onNavigateConfig,
                                    soundSet, focus, windowHeight, offsetX, onShareResult, info, difficulty,
                                    highlightedCell, today, showHowToPlay, tutorialDone, score, showPreviousResults,
                                    showTutorial, boardAnnotation, requestHint, offsetY, feedbackTime,
                                    feedbackCallback, hintCounter, undoCounter, moveCounter, pulseState, zoom,
                                    boardPadding, onShowStats, showConfirmDialog, showSolvedDialog, puzzle,
                                    completionState, feedbackEnabled, timerState, boardOffset),
                            composer),
                    composer, 3072, 6);
            // The confirm dialog needs both the flag and a non-null onShowStats; the flag alone
            // shows nothing.
            if ((Boolean) showConfirmDialog.getValue() && onShowStats != null) {
                composer.startReplaceableGroup(-1158033570);
                boolean confirmChanged = composer.changed(showConfirmDialog);
                Object confirmDismiss = composer.rememberedValue();
                if (confirmChanged || confirmDismiss == empty) {
                    confirmDismiss = new FlagDismiss(showConfirmDialog, (byte) 3);
                    composer.updateRememberedValue(confirmDismiss);
                }
                Surfaces.alertDialog((Supplier) confirmDismiss,
                        ListUtils2.composableLambda(-584635673,
                                new DialogContent(showConfirmDialog, gameState, initialGame, onShowStats), composer),
                        null,
                        ListUtils2.composableLambda(-736312795,
                                new DialogButtons((byte) 0, controller, showConfirmDialog, gameState, puzzle,
                                        gameType),
                                composer),
                        DialogParts.confirmTitle, DialogParts.confirmText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1157349338);
                composer.end(false);
            }
            // The solved dialog shows whenever its saveable flag is set; its dismiss action clears
            // that flag.
            if ((Boolean) showSolvedDialog.getValue()) {
                composer.startReplaceableGroup(-1157306341);
                boolean solvedChanged = composer.changed(showSolvedDialog);
                Object solvedDismiss = composer.rememberedValue();
                if (solvedChanged || solvedDismiss == empty) {
                    solvedDismiss = new FlagDismiss(showSolvedDialog, (byte) 4);
                    composer.updateRememberedValue(solvedDismiss);
                }
                Surfaces.alertDialog((Supplier) solvedDismiss,
                        ListUtils2.composableLambda(-979039512,
                                new DialogButtons((byte) 1, controller, showSolvedDialog, gameState, puzzle,
                                        gameType),
                                composer),
                        null,
                        ListUtils2.composableLambda(-1130716634, new DismissButton(showSolvedDialog, (byte) 3),
                                composer),
                        DialogParts.solvedTitle,
                        // GUESS: the solved dialog's text stands nowhere; the move count, in the words the other
                        // game screen uses (FinalBoardBody: "Solved in N moves").
                        ListUtils2.composableLambda(-1358232317, new DialogTitle(
                                "Solved in " + EnglishText.plural("move", currentState.getMoves()) + ".", (byte) 0),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1156711482);
                composer.end(false);
            }
            // The how-to-play dialog is titled "How to play " plus the game's name.
            if ((Boolean) showHowToPlay.getValue()) {
                composer.startReplaceableGroup(-1156679459);
                String title = "How to play ".concat(gameType.getName());
                Supplier startTutorial;
                // The start-tutorial action exists only when the game has tutorial pages.
                if (!noTutorial) {
                    composer.startReplaceableGroup(-1156552607);
                    boolean startInvalid = composer.changed(showTutorial) | composer.changed(tutorialDone)
                            | annotationBits == 256 | requestBits == 2048;
                    Object startValue = composer.rememberedValue();
                    if (startInvalid || startValue == empty) {
                        startValue = new HowToPlayStart(showHowToPlay, boardAnnotation, requestHint, showTutorial,
                                tutorialDone);
                        composer.updateRememberedValue(startValue);
                    }
                    startTutorial = (Supplier) startValue;
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1156509983);
                    composer.end(false);
                    startTutorial = null;
                }
                Supplier tutorialAction;
                // The extra action exists only when onDismissSolved is given; otherwise
                // drawActionButtons receives null for it.
                if (onDismissSolved == null) {
                    composer.startReplaceableGroup(-1156471946);
                    composer.end(false);
                    tutorialAction = null;
                } else {
                    composer.startReplaceableGroup(-1156471945);
                    boolean actionChanged = composer.changed(onDismissSolved);
                    Object actionValue = composer.rememberedValue();
                    if (actionChanged || actionValue == empty) {
                        actionValue = new HowToPlayAction(onDismissSolved, showHowToPlay, (byte) 1);
                        composer.updateRememberedValue(actionValue);
                    }
                    tutorialAction = (Supplier) actionValue;
                    composer.end(false);
                }
                // The stats action is rebuilt when the launcher changes or gameType's slot reads
                // 4.
                boolean statsInvalid = composer.changed(statsLauncher) | gameBits == 4;
                Object statsValue = composer.rememberedValue();
                if (statsInvalid || statsValue == empty) {
                    statsValue = new StatsOpener(statsLauncher, gameType, (byte) 2);
                    composer.updateRememberedValue(statsValue);
                }
                Supplier openStats = (Supplier) statsValue;
                // The dismiss action is remembered once, with no keys.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new FlagDismiss(showHowToPlay, (byte) 5);
                    composer.updateRememberedValue(dismissValue);
                }
                // The changed word moves gameType's slot to slot 1 (shiftedGameBits) and
                // difficulty's slot from bits 4–6 to bits 7–9 (shiftedDirty & 0x380); 0x180000
                // marks onDismiss in slot 6 as unchanged.
                drawActionButtons(title, gameType, difficulty, startTutorial, tutorialAction, openStats,
                        (Supplier) dismissValue, composer, shiftedGameBits | 0x180000 | shiftedDirty & 0x380, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1156332538);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal end of the screen stores its own restart block with the full argument list.
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new GameScreenRestart(gameType, difficulty, today, seedDay, onDismiss, onSolve,
                    onSelectDate, onSelectDifficulty, dateEntryList, onSetSetting, onShareResult, onShowStats,
                    boardAnnotation, requestHint, restoreText, showPreviousResults, highlightedCell, onNavigateConfig,
                    onDismissSolved, changed, (byte) 2);
        }
    }

    /**
     * Records a hint use: on every call the hint count rises by one and "h" is appended to the
     * move log, even for a null hint. Only an unseen hint adds its id to hintIds and is passed to
     * onHint. Example: ids [3] and unseen hint 7 give [3, 7].
     */
    public static final void appendHint(SuspendFunction1 onHint, MutableState gameState, Explanation hint) {
        List hintIds = hint != null && !hint.shown
                ? ListUtils.plusElement(((SavedGame) gameState.getValue()).hintIds, hint.id)
                : ((SavedGame) gameState.getValue()).hintIds;
        // Same test as above, so onHint fires exactly when the id was added, and before gameState
        // is written.
        if (hint != null && !hint.shown) {
            onHint.invoke(hint.id);
        }
        // Every field is read from gameState's current value at this point, so a write made by
        // onHint above is kept.
        gameState.setValue(SavedGame.copy((SavedGame) gameState.getValue(), null, null,
                ((SavedGame) gameState.getValue()).hintCount + 1, 0,
                Helpers.append(((SavedGame) gameState.getValue()).moveLog, "h"), null, hintIds, 43));
    }

    /**
     * Reports the game to onSolve and returns COROUTINE_SUSPENDED whenever onSolve suspends, so a
     * coroutine caller can resume; otherwise it returns Unit. A solved board already marked in
     * saveState, or an unsolved board still equal to initialGame, reports nothing.
     */
    public static final Object awaitMove(Function2 onSolve, CalendarDate today, SavedGame initialGame,
            MutableState gameState, MutableState saveState, Continuation continuation) {
        SavedGame current = (SavedGame) gameState.getValue();
        ItemState state = current.state;
        // Entered for any unsolved board, or for a solved board whose save flag is still false.
        if (!state.isSolved() || !(Boolean) saveState.getValue()) {
            boolean solved = state.isSolved();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SavedGame noGame = null;
            // Solved but not yet saved: with a date the report is a copy with empty history and
            // undo-point lists; without a date it is null.
            if (solved) {
                List emptyList;
                Object result = onSolve.invoke(today != null
                        ? SavedGame.copy(current, null, emptyList = Empty.LIST, 0, 0, null, emptyList, null, 93)
                        : noGame, continuation);
                if (result == suspended) {
                    return result;
                }
            } else if (!current.equals(initialGame)) {
                // An unsolved board with no moves made and no undo points is reported as null
                // rather than as an empty game.
                if (state.stepCount() == 0 && current.undoPoints.isEmpty()) {
                    Object result = onSolve.invoke(null, continuation);
                    if (result == suspended) {
                        return result;
                    }
                } else {
                    // Any other unsolved game that differs from the baseline is reported as it is.
                    Object result = onSolve.invoke(current, continuation);
                    if (result == suspended) {
                        return result;
                    }
                }
            }
        }
        // Reached when nothing was reported or onSolve finished without suspending.
        return Unit.INSTANCE;
    }

    /**
     * Starts a MoveJob in scope. The board state is read once here, before the launch, and the job
     * also receives gameState, the controller, the sound set and both counters.
     */
    public static final void launchMoveJob(CoroutineScope2 scope, MutableState gameState, BoardController controller,
            GameType gameType, SuspendFunction1 onNavigate, ShapeSet soundSet, CoroutineScopeRef hintCounter,
            CoroutineScopeRef moveCounter) {
        ItemState state = ((SavedGame) gameState.getValue()).state;
        Coroutines.launch(scope, null,
                new MoveJob(controller, gameType, state, onNavigate, gameState, soundSet, hintCounter, moveCounter,
                        null),
                3);
    }

    /**
     * Marks tutorialDone, then requests a hint when one was pending or the annotation is exactly
     * FALSE, then clears the pending flag. Example: pending false with a null annotation requests
     * nothing.
     */
    public static final void showDialogOnce(Boolean annotation, Supplier requestHint, MutableState tutorialDone,
            MutableState hintPending) {
        tutorialDone.setValue(Boolean.TRUE);
        // areEqual treats null as different from FALSE, so a null annotation never triggers a
        // request on its own.
        if ((Boolean) hintPending.getValue() || ListUtils2.areEqual(annotation, Boolean.FALSE)) {
            requestHint.invoke();
        }
        // Cleared after the request, so requestHint still sees the pending flag as set when it
        // runs.
        hintPending.setValue(Boolean.FALSE);
    }

    /**
     * Applies one move: counts it, counts an unsolved-to-solved step, pushes the previous state
     * onto history, appends the move's code to the move log, then plays feedback.
     */
    public static final void recordMove(ShapeSet soundSet, MutableState gameState, CoroutineScopeRef moveCounter,
            CoroutineScopeRef solvedCounter, ItemState next, GameType gameType) {
        ItemState previous = ((SavedGame) gameState.getValue()).state;
        // The move counter rises on every call, even when the move's code is empty.
        moveCounter.set(moveCounter.get() + 1);
        // Only the unsolved-to-solved step counts; going from one solved state to another does
        // not.
        if (next.isSolved() && !previous.isSolved()) {
            solvedCounter.set(solvedCounter.get() + 1);
        }
        // The code is taken from previous and next before gameState is replaced, because previous
        // is the value being replaced.
        String code = MoveCodes.describe(gameType, previous, next);
        // The new SavedGame takes next as its state and history plus previous; the other fields
        // are copied.
        gameState.setValue(SavedGame.copy((SavedGame) gameState.getValue(), next,
                ListUtils.plusElement(((SavedGame) gameState.getValue()).history, previous), 0, 0,
                Helpers.append(((SavedGame) gameState.getValue()).moveLog, code), null, null, 108));
        if (!next.isSolved()) {
            // No feedback once solved. A code of "w", a longer path or more groups gives the
            // progress feedback (the confirm haptic). Any other non-empty code gives the move
            // feedback (the tap haptic), and an empty code none.
            if (!ListUtils2.areEqual(code, "w")
                    && (!(next instanceof PathState) || !(previous instanceof PathState)
                            || ((PathState) next).cells.size() <= ((PathState) previous).cells.size())
                    && (!(next instanceof GroupState) || !(previous instanceof GroupState)
                            || ((GroupState) next).groups.size() <= ((GroupState) previous).groups.size())) {
                // Example: a PathState going from 4 to 3 cells with a non-empty code plays the
                // small sound; going from 3 to 4 cells plays the medium one whatever the code.
                if (code.length() > 0) {
                    soundSet.small.invoke();
                    return;
                }
            } else {
                soundSet.medium.invoke();
            }
        }
    }

    /**
     * Puts the board back to startState after clearing the controller and appends "r" to the move
     * log.
     */
    public static final void resetBoard(BoardController controller, GameType gameType, ItemState startState,
            MutableState gameState) {
        controller.clear();
        SavedGame next;
        // With undo, the current state is pushed onto history and the new history length becomes
        // an undo point. Example: 3 entries become 4, and 4 is added to undoPoints.
        if (gameType.supportsUndo()) {
            ArrayList history = ListUtils.plusElement(((SavedGame) gameState.getValue()).history,
                    ((SavedGame) gameState.getValue()).state);
            SavedGame current = (SavedGame) gameState.getValue();
            // The undo point is the length after the push, so it names the entry that holds the
            // state just before the reset.
            ArrayList undoPoints = ListUtils.plusElement(((SavedGame) gameState.getValue()).undoPoints,
                    history.size());
            next = SavedGame.copy(current, startState, history, 0, 0,
                    Helpers.append(((SavedGame) gameState.getValue()).moveLog, "r"), undoPoints, null, 76);
        } else {
            // Without undo the history is emptied instead, and the undo points are left as they
            // were.
            SavedGame current = (SavedGame) gameState.getValue();
            String log = Helpers.append(((SavedGame) gameState.getValue()).moveLog, "r");
            next = SavedGame.copy(current, startState, Empty.LIST, 0, 0, log, null, null, 108);
        }
        // One write at the end, so readers of gameState never see a half-applied reset.
        gameState.setValue(next);
    }

    /**
     * Undoes one step through PuzzleUtils.undo, whose result gives the new history (second) and
     * the state to restore (third). A null result leaves gameState and the counter untouched, but
     * the controller is still cleared.
     */
    public static final void applyMoveResult(BoardController controller, GameType gameType, MutableState gameState,
            CoroutineScopeRef undoCounter) {
        controller.clear();
        Trio undone = PuzzleUtils.undo(gameType, ((SavedGame) gameState.getValue()).state,
                ((SavedGame) gameState.getValue()).history);
        if (undone != null) {
            List history = (List) undone.second;
            Iterable undoPoints = ((SavedGame) gameState.getValue()).undoPoints;
            ArrayList keptPoints = new ArrayList<>();
            // Keeps only undo points at or below the new history length; the rest point past the
            // end of history.
            for (Object point : undoPoints) {
                if (((Number) point).intValue() <= history.size()) {
                    keptPoints.add(point);
                }
            }
            int keptSize = keptPoints.size();
            int totalSize = ((SavedGame) gameState.getValue()).undoPoints.size();
            String code = "u";
            // One "u" per dropped undo point; otherwise "" when the restored and current states
            // describe as no move, else a single "u". Example: points [2, 5, 6] with a new history
            // of 4 keep [2] and log "uu".
            if (keptSize < totalSize) {
                code = StringConversionsKt.repeat("u",
                        ((SavedGame) gameState.getValue()).undoPoints.size() - keptPoints.size());
            } else if (MoveCodes.describe(gameType, (ItemState) undone.third,
                    ((SavedGame) gameState.getValue()).state).length() <= 0) {
                code = "";
            }
            // The state, history, move log and undo points are written together.
            gameState.setValue(SavedGame.copy((SavedGame) gameState.getValue(), (ItemState) undone.third, history, 0,
                    0, Helpers.append(((SavedGame) gameState.getValue()).moveLog, code), keptPoints, null, 76));
            // The undo counter rises only when an undo actually took place.
            undoCounter.set(undoCounter.get() + 1);
        }
    }

    /**
     * Grid of result options led by a "Show results" button, in rows of three equal-width cells,
     * each row as tall as its tallest cell. The selected cell is the option ResultKit.selected
     * picks from options.
     */
    public static final void drawGameList(long color, List options, Supplier onShowResults, SuspendFunction1 onSelect,
            Modifier4 modifier, Composer composer, int changed) {
        RectShape rectangle = ShapeKit.rectangle;
        NodeSetter setModifier = UiSlots.setModifier;
        NodeInit initialize = UiSlots.initialize;
        NodeSetter setKeyHash = UiSlots.setKeyHash;
        NodeSetter setLocalMap = UiSlots.setLocalMap;
        NodeSetter setMeasurePolicy = UiSlots.setMeasurePolicy;
        composer.startRestartGroup(-2140142523);
        // All five slots are computed here, in parameter order: color, options, onShowResults,
        // onSelect, modifier.
        int dirtyPartial = changed | (composer.changedLong(color) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedInstance(onShowResults) ? 256 : 128);
        int dirty = dirtyPartial | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // Five slots (mask 0x2493 against 9362): skipped only when bit 0 is clear and every
        // argument reads unchanged.
        boolean notSkippable = (dirty & 0x2493) != 9362;
        if (composer.shouldExecute(dirty & 1, notSkippable)) {
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            boolean isClassic = ThemeMode.isClassic();
            ResultOption selectedOption = ResultKit.selected(options);
            // The caller's modifier is padded by 18, capped at a width of 360, then filled to that
            // width.
            Modifier4 columnModifier = Sizes.fillMaxWidthFraction(
                    Sizes.widthIn(UiOps.paddingOf(modifier, 18.0F, 0.0F, 2), 360.0F), 1.0F);
            Column columnPolicy = ColumnKit.measurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 17)),
                    UiSlots.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, columnModifier);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.uiNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, columnPolicy);
            CellFactory.set(setLocalMap, composer, localMap);
            Helpers.setKeyHash(hashCode, composer, setKeyHash, composer, initialize);
            CellFactory.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-1176831118);
            // A leading null slot stands for the "Show results" button; options fill rows of three.
            ArrayList rows = ListUtils.chunked(ListUtils.plusAll(ListUtils2.listOf(null), options), 3);
            // Example: five options give rows [null, o1, o2] and [o3, o4, o5]; with no options the
            // grid is a single row holding only the button.
            int rowCount = rows.size();
            int index = 0;
            while (index < rowCount) {
                Object row = rows.get(index);
                index++;
                Iterable rowItems = (List) row;
                BaseModifier base = BaseModifier.INSTANCE;
                // A row of intrinsic minimum height, with fillMaxHeight on each cell, makes every
                // cell as tall as the tallest.
                Modifier4 rowModifier = DialogParts.intrinsicHeight(Sizes.fillMaxWidthFraction(base, 1.0F),
                        IntrinsicSize.Min);
                Row2 rowPolicy = RowKit.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 17)),
                        UiSlots.top, composer, 6);
                int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier4 rowMaterialized = UiOps.materialize(composer, rowModifier);
                Layout2.Constructor.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(setMeasurePolicy, composer, rowPolicy);
                CellFactory.set(setLocalMap, composer, rowLocalMap);
                Helpers.setKeyHash(rowHashCode, composer, setKeyHash, composer, initialize);
                CellFactory.set(setModifier, composer, rowMaterialized);
                composer.startReplaceableGroup(1596703299);
                for (ResultOption item : (Iterable<ResultOption>) rowItems) {
                    // The null slot is the button; every other slot is a ResultOption drawn by
                    // drawLabeledItem.
                    if (item == null) {
                        composer.startReplaceableGroup(1895856770);
                        Palette defaultPalette = Palette.DEFAULT;
                        List themeEntries = ListKt.entries;
                        GradientBrush brush = ComposeUtils.createBrush(color, ListKt.isDark(info));
                        // Each cell has weight 1, so three cells share the row equally and a short
                        // last row still gives each cell a third.
                        Modifier4 clipped = ModifierKit.clip(
                                applyPadding(Sizes.fillMaxWidth(0.0F, 2,
                                        WeightKit.weight(base, 1.0F).then(Sizes.fillMaxHeight)), Shapes.rounded(24.0F),
                                        24.0F, 4.0F, composer),
                                Shapes.rounded(24.0F));
                        Modifier4 fill;
                        // Classic: the surface colour with color at 22% alpha over it. Otherwise
                        // the gradient brush made from color.
                        if (isClassic) {
                            fill = Surfaces.background(Surfaces.background(base, info.surface, rectangle),
                                    Colors.withAlpha(0.22F, color), rectangle);
                        } else {
                            fill = Surfaces.backgroundBrush(base, brush.brush(), null, 6);
                        }
                        // The button's click runs onShowResults directly.
                        Modifier4 buttonModifier = ModifierKit.clickable(clipped.then(fill), false, null, null,
                                onShowResults, 15);
                        Box2 boxPolicy = BoxKit.measurePolicy(UiSlots.center, false);
                        int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier4 boxMaterialized = UiOps.materialize(composer, buttonModifier);
                        Layout2.Constructor.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        CellFactory.set(setMeasurePolicy, composer, boxPolicy);
                        CellFactory.set(setLocalMap, composer, boxLocalMap);
                        Helpers.setKeyHash(boxHashCode, composer, setKeyHash, composer, initialize);
                        CellFactory.set(setModifier, composer, boxMaterialized);
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyLookup.local)).label;
                        // The label uses the classic text colour or the brush's content colour,
                        // matching the fill chosen above.
                        TextComposables.Text("Show results", null, isClassic ? info.text : brush.contentColor, null, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1896676751);
                        // Selection is by equals with the option ResultKit.selected picked, so
                        // equal duplicates would all show as selected.
                        boolean isSelected = item.equals(selectedOption);
                        Modifier4 itemModifier = Surfaces.background(ModifierKit.clip(
                                applyPadding(WeightKit.weight(base, 1.0F).then(Sizes.fillMaxHeight), Shapes.rounded(14.0F),
                                        14.0F, 0.0F, composer),
                                Shapes.rounded(14.0F)), info.surface, rectangle);
                        // The select action is rebuilt when onSelect's slot (0x1c00) reads 2048 or
                        // when the item instance differs.
                        boolean selectInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(item);
                        Object selectValue = composer.rememberedValue();
                        if (selectInvalid || selectValue == Inner.empty) {
                            selectValue = new OptionSelect(onSelect, item, (byte) 0);
                            composer.updateRememberedValue(selectValue);
                        }
                        // dirty << 6 & 0x380 moves color's slot from bits 1–3 to bits 7–9, the
                        // tint slot of drawLabeledItem, which receives color. Example: color
                        // changed (4) becomes 256; the other slots stay 0 for drawLabeledItem to
                        // compute.
                        drawLabeledItem(item, isSelected, color, itemModifier, (Supplier) selectValue, composer,
                                dirty << 6 & 0x380);
                        composer.end(false);
                    }
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new ResultsRestart(color, options, onShowResults, onSelect, modifier, changed);
        }
    }

    /**
     * Dialog with a title, a content block built from gameType, difficulty and the optional start
     * and action callbacks, a close button and, when onStats is given, a stats button. Bits 4, 8,
     * 0x10 and 0x20 of defaults mark difficulty, onStart, onAction and onStats as omitted, and
     * each omitted one becomes null.
     */
    public static final void drawActionButtons(String title, GameType gameType, Difficulty difficulty,
            Supplier onStart, Supplier onAction, Supplier onStats, Supplier onDismiss, Composer composer, int changed,
            int defaults) {
        onDismiss.getClass();
        composer.startRestartGroup(-1708414074);
        int dirty;
        // title's slot is compared only when the caller left it unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's word makes gameType compare with changedInstance instead of
            // changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(gameType) : composer.changedInstance(gameType)) ? 32
                    : 16;
        }
        int difficultyDefault = defaults & 4;
        if (difficultyDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // difficulty is compared by ordinal, with -1 standing for null.
            dirty |= composer.changedInt(difficulty == null ? -1 : difficulty.ordinal()) ? 256 : 128;
        }
        int startDefault = defaults & 8;
        Supplier start;
        // Each omitted callback gets both low bits of its slot set, so it reads as unchanged and
        // never forces a run.
        if (startDefault != 0) {
            dirty |= 0xc00;
            start = onStart;
        } else if ((changed & 0xc00) == 0) {
            start = onStart;
            dirty |= composer.changedInstance(onStart) ? 2048 : 1024;
        } else {
            start = onStart;
        }
        int actionDefault = defaults & 0x10;
        Supplier action;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            action = onAction;
        } else if ((changed & 0x6000) == 0) {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        int statsDefault = defaults & 0x20;
        Supplier stats;
        if (statsDefault != 0) {
            dirty |= 0x30000;
            stats = onStats;
        } else if ((0x30000 & changed) == 0) {
            stats = onStats;
            dirty |= composer.changedInstance(onStats) ? 131072 : 65536;
        } else {
            stats = onStats;
        }
        // onDismiss's slot is at bits 19–21.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288)
                : dirty;
        Difficulty shownDifficulty;
        // Seven slots (mask 0x92493 against 599186): skipped only when bit 0 is clear and every
        // argument reads unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            ComposableBlock statsButton = null;
            if (difficultyDefault != 0) {
                shownDifficulty = null;
            } else {
                shownDifficulty = difficulty;
            }
            // Omitted values become null only inside the body; on a skip the locals keep the
            // caller's arguments.
            if (startDefault != 0) {
                start = null;
            }
            if (actionDefault != 0) {
                action = null;
            }
            if (statsDefault != 0) {
                stats = null;
            }
            // The close button always exists and runs onDismiss.
            ComposableBlock closeButton = ListUtils2.composableLambda(-1069075394, new DialogAction(onDismiss, (byte) 0),
                    composer);
            // Two group keys tell the with-stats and without-stats cases apart; statsButton stays
            // null without stats.
            if (stats == null) {
                composer.startReplaceableGroup(-574800);
            } else {
                composer.startReplaceableGroup(-574799);
                statsButton = ListUtils2.composableLambda(534329854, new DialogAction(stats, (byte) 1), composer);
            }
            composer.end(false);
            // dirtyAll >> 18 & 0xe moves onDismiss's slot from bits 19–21 to bits 1–3, the slot of
            // alertDialog's first argument, which is onDismiss.
            Surfaces.alertDialog(onDismiss, closeButton, null, statsButton,
                    ListUtils2.composableLambda(1653896122, new DialogTitle(title, (byte) 0), composer),
                    ListUtils2.composableLambda(1260897177,
                            new DialogContent(gameType, shownDifficulty, start, action, (byte) 3), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirtyAll >> 18 & 0xe | 0x1b0030, 16276);
        } else {
            // On a skip the caller's difficulty is carried into the restart block unchanged.
            composer.skipToGroupEnd();
            shownDifficulty = difficulty;
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            // The restart block receives shownDifficulty and the local start, action and stats,
            // which are null when their defaults were taken, together with the original defaults
            // word.
            updater.block = new RenderAction(title, gameType, shownDifficulty, start, action, stats, onDismiss,
                    changed, defaults);
        }
    }

    /**
     * Bulleted instruction lines for gameType, then one "Keyboard:" line when the game has keys.
     * Omitted style, color and spacing (defaults bits 2, 4 and 8) become the body text style, an
     * unspecified colour and 8.
     */
    public static final void drawKeyboardHints(GameType gameType, TextStyle style, long color, float spacing,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1116082895);
        int dirtyBase = (composer.changed(gameType) ? 4 : 2) | changed;
        int styleBits;
        TextStyle textStyle;
        // An omitted style's slot starts at 16 (unchanged); its real value is known only after the
        // defaults block.
        if ((defaults & 2) == 0) {
            textStyle = style;
            if (composer.changed(style)) {
                styleBits = 32;
            } else {
                styleBits = 16;
            }
        } else {
            textStyle = style;
            styleBits = 16;
        }
        int dirtyStyle = dirtyBase | styleBits;
        // An omitted color gets 0x180 and reads as unchanged.
        int colorDefault = defaults & 4;
        int dirty;
        if (colorDefault != 0) {
            dirty = dirtyStyle | 0x180;
        } else {
            dirty = dirtyStyle | (composer.changedLong(color) ? 256 : 128);
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(spacing) ? 2048 : 1024;
        }
        ScopeUpdater updater;
        KeyHintEntry restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The defaults block fills in omitted arguments inside its own group.
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, the block is skipped: the restart
            // block stores the resolved textStyle, color and spacing, so those arguments already
            // hold the values resolved last time.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if ((defaults & 2) != 0) {
                    textStyle = ((Typography) composer.consume(TypographyLookup.local)).body;
                    // Clearing style's slot (0x70) leaves its state unknown, so Text compares the
                    // resolved style itself.
                    dirty &= ~0x70;
                }
                if (colorDefault != 0) {
                    color = Colors.UNSPECIFIED;
                }
                if (spacingDefault != 0) {
                    spacing = 8.0F;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1186167716);
            // Each instruction becomes "•  text" followed by a gap of spacing height; the last
            // line gets a gap too.
            Iterator instructions = gameType.instructions().iterator();
            while (instructions.hasNext()) {
                // Text gets color's slot unchanged (dirty & 0x380) and, in its second changed
                // word, the style's slot moved up by 18 bits.
                TextComposables.Text(Helpers.concat("\u2022  ", (String) instructions.next()), null, color, null, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0x380, dirty << 18 & 0x1c00000,
                        131066);
                SaveableKit.spacer(composer, Sizes.height(BaseModifier.INSTANCE, spacing));
            }
            composer.end(false);
            // With no keys the function ends here with a separate restart block and no keyboard
            // line.
            if (gameType.keys().isEmpty()) {
                updater = composer.endRestartGroup();
                if (updater != null) {
                    restart = new KeyHintEntry(gameType, textStyle, color, spacing, changed, defaults, (byte) 0);
                    updater.block = restart;
                    return;
                }
                return;
            }
            String keys = ListUtils.joinToString(gameType.keys(), " ", null, null, null, 62);
            // Lists the undo and hint key help only for games that support them; listOfNotNull
            // drops the missing ones.
            String extras = ListUtils.joinToString(ListUtils2.listOfNotNull(new String[]{
                    gameType.supportsUndo() ? "Ctrl+Z undoes" : null,
                    gameType.supportsHints() ? "H asks for a hint, Esc closes it" : null}), ", ", " ", null, null, 60);
            // Example: keys [Arrows, Enter] in a game with undo and hints give "Keyboard: Arrows
            // Enter", then the joined extras "Ctrl+Z undoes, H asks for a hint, Esc closes it" and
            // a full stop. With neither feature, extras is blank and the line ends after the keys.
            TextComposables.Text("Keyboard: " + keys + String.valueOf(TextCheck.isBlank(extras) ? "" : extras.concat(".")),
                    null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty & 0x380, dirty << 18 & 0x1c00000, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // On the keyboard-line path and on a skip, the restart block stores the resolved style,
        // colour and spacing.
        updater = composer.endRestartGroup();
        if (updater == null) {
            return;
        }
        restart = new KeyHintEntry(gameType, textStyle, color, spacing, changed, defaults, (byte) 1);
        updater.block = restart;
    }

    /**
     * Clickable "Share" chip, an icon plus a label, that toggles a saveable flag; while the flag
     * is set it also shows AppTheme.ShareTopBar for card, whose dismiss clears the flag. Bit 4 of
     * defaults means label was omitted and becomes "Share".
     */
    public static final void drawShareButton(ShareCard card, long color, String label, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1010853695);
        int dirtyBase = changed | (composer.changed(card) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        // An omitted label gets slot bits 0x180 and reads as unchanged.
        int labelDefault = defaults & 4;
        String shownLabel;
        int dirty;
        if (labelDefault != 0) {
            dirty = dirtyBase | 0x180;
            shownLabel = label;
        } else {
            shownLabel = label;
            dirty = dirtyBase | (composer.changed(label) ? 256 : 128);
        }
        // Three slots (mask 0x93 against 146): skipped only when bit 0 is clear and card, color
        // and label all read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            shownLabel = labelDefault != 0 ? "Share" : shownLabel;
            Object[] noKeys = new Object[0];
            // The flag's initial supplier is rebuilt when label's slot reads 256, meaning it
            // changed.
            int labelChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object sheetInit = composer.rememberedValue();
            EmptyMarker empty = Inner.empty;
            if (labelChanged != 0 || sheetInit == empty) {
                sheetInit = new FlagInit((byte) 29);
                composer.updateRememberedValue(sheetInit);
            }
            // Saveable with no keys and a changed word of 0.
            MutableState showSheet = (MutableState) SaveableKit.rememberSaveable(noKeys, (Supplier) sheetInit,
                    composer, 0);
            RoundedShape corner = Shapes.rounded(14.0F);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier4 clipped = ModifierKit.clip(base, corner);
            long fillColor;
            // Classic: color at 22% alpha. Otherwise the board surface colour. Each branch has its
            // own group key because only the second reads a composition local.
            if (ThemeMode.isClassic()) {
                composer.startReplaceableGroup(767806706);
                composer.end(false);
                fillColor = Colors.withAlpha(0.22F, color);
            } else {
                composer.startReplaceableGroup(767808326);
                fillColor = ((BoardInfo) composer.consume(ConfigKey.boardInfo)).surface;
                composer.end(false);
            }
            Modifier4 filled = Surfaces.background(clipped, fillColor, ShapeKit.rectangle);
            boolean sheetChanged = composer.changed(showSheet);
            Object toggleValue = composer.rememberedValue();
            if (sheetChanged || toggleValue == empty) {
                // The click action flips showSheet and is rebuilt when the flag's state object
                // changes.
                toggleValue = new FlagToggle(showSheet, (byte) 29);
                composer.updateRememberedValue(toggleValue);
            }
            // Clipped to a 14-unit rounded shape, filled, made clickable, then padded by 10 and 4.
            Modifier4 buttonModifier = UiOps.padding(
                    ModifierKit.clickable(filled, false, null, null, (Supplier) toggleValue, 15), 10.0F, 4.0F);
            VerticalAlignment centerVertically = UiSlots.centerVertically;
            Row2 rowPolicy = RowKit.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda((byte) 17)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, buttonModifier);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            CellFactory.set(UiSlots.setMeasurePolicy, composer, rowPolicy);
            CellFactory.set(UiSlots.setLocalMap, composer, localMap);
            Integer hashInteger = hashCode;
            CellFactory.set(UiSlots.setKeyHash, composer, hashInteger);
            CellFactory.init(composer, UiSlots.initialize);
            CellFactory.set(UiSlots.setModifier, composer, materialized);
            ImageVector shareIcon = ResultKit.shareIcon();
            LocalKey infoKey = ConfigKey.boardInfo;
            long iconColor = ((BoardInfo) composer.consume(infoKey)).text;
            IconKit.icon(shareIcon, null, Sizes.size(base, 16.0F), iconColor, composer, 432, 0);
            TextStyle buttonStyle = ((Typography) composer.consume(TypographyLookup.local)).button;
            // dirty >> 6 & 0xe moves label's slot to Text's first slot; the label is limited to
            // one line.
            TextComposables.Text(shownLabel, null, ((BoardInfo) composer.consume(infoKey)).text, null, 0L, null, 0L, null, null,
                    0L, 0, false, 1, 0, buttonStyle, composer, dirty >> 6 & 0xe, 24576, 114682);
            composer.end(true);
            // The sheet is drawn after the chip's node closes, as a sibling rather than a child of
            // the row.
            if ((Boolean) showSheet.getValue()) {
                composer.startReplaceableGroup(767824098);
                boolean dismissChanged = composer.changed(showSheet);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new FlagDismiss(showSheet, (byte) 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Supplier onDismiss = (Supplier) dismissValue;
                CardCompanion companion = Card.Companion;
                // card's slot (dirty & 0xe) passes through as ShareTopBar's first slot.
                AppTheme.ShareTopBar(card, onDismiss, composer, dirty & 0xe);
            } else {
                composer.startReplaceableGroup(-1967223101);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new ContentRenderer2(card, color, shownLabel, changed, defaults);
        }
    }

    /**
     * Lists how many puzzles each difficulty has for gameType, one line per difficulty, with the
     * current one bold and in the accent colour. Counts come from PuzzleCatalog.counts by game id;
     * a missing entry, or a list whose length differs from Difficulty.ENTRIES, draws nothing.
     */
    public static final void drawBoardList(GameType gameType, Difficulty difficulty, Composer composer, int changed) {
        composer.startRestartGroup(2066784812);
        // Two slots: gameType at bits 1–3 and difficulty by ordinal (-1 for null) at bits 4–6.
        int dirty = (composer.changed(gameType) ? 4 : 2) | changed
                | (composer.changedInt(difficulty == null ? -1 : difficulty.ordinal()) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String id = gameType.getId();
            List counts = (List) PuzzleCatalog.counts.get(id);
            if (counts == null) {
                counts = Empty.LIST;
            }
            int size = counts.size();
            EntryList entries = Difficulty.ENTRIES;
            // Early return: the restart group is closed here and a restart block is stored, so the
            // list can still appear on a later run.
            if (size != entries.size()) {
                ScopeUpdater updater = composer.endRestartGroup();
                if (updater != null) {
                    updater.block = new BoardListRestart(gameType, difficulty, changed, (byte) 0);
                    return;
                }
                return;
            }
            BaseModifier base = BaseModifier.INSTANCE;
            SaveableKit.spacer(composer, Sizes.height(base, 14.0F));
            Object labelValue = composer.rememberedValue();
            if (labelValue == Inner.empty) {
                labelValue = new WrappedFunction((byte) 18);
                composer.updateRememberedValue(labelValue);
            }
            // Header: the difficulty labels joined with " · " through a label function remembered
            // once.
            TextComposables.Text(ListUtils.joinToString(entries, " \u00b7 ", null, null, (SuspendFunction1) labelValue, 30), null,
                    0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLookup.local)).label, composer, 0, 0, 131070);
            SaveableKit.spacer(composer, Sizes.height(base, 8.0F));
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                Weight weight = null;
                // Guards against the index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                Difficulty entry = (Difficulty) next;
                // Identity comparison with the difficulty argument; a null difficulty marks no
                // line.
                boolean isCurrent = entry == difficulty;
                String entryLabel = entry.label;
                // counts is read by the difficulty's position in ENTRIES, which the size check
                // above keeps in range.
                Object count = counts.get(index);
                String suffix = isCurrent ? " (this board)" : "";
                // Example: "Hard: 120 (this board)" for the current difficulty and "Easy: 300" for
                // the others.
                String line = new StringBuilder(entryLabel).append(": ").append(count).append(suffix).toString();
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLookup.local)).body;
                long lineColor;
                // The current line is bold and in the accent colour; other lines keep the default
                // weight and an unspecified colour.
                if (isCurrent) {
                    weight = Weight.BOLD;
                    composer.startReplaceableGroup(-1404376977);
                    lineColor = ((BoardInfo) composer.consume(ConfigKey.boardInfo)).accent;
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1404376365);
                    composer.end(false);
                    lineColor = Colors.UNSPECIFIED;
                }
                TextComposables.Text(line, null, lineColor, null, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 131002);
                SaveableKit.spacer(composer, Sizes.height(base, 6.0F));
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new BoardListRestart(gameType, difficulty, changed, (byte) 1);
        }
    }

    /**
     * Clickable column tinted with the surface colour, showing a 22-unit icon over the label, both
     * in the muted text colour; label also serves as the icon's content description.
     */
    public static final void drawTitledSection(ImageVector icon, String label, Modifier4 modifier, Supplier onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1233033919);
        int dirtyBase = changed | (composer.changed(icon) ? 4 : 2);
        // label's slot is compared only when the caller left it unset; icon, modifier and onClick
        // are always compared.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(label) ? 32 : 16) : dirtyBase)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BoardInfo info = (BoardInfo) composer.consume(ConfigKey.boardInfo);
            // The tint goes under the click handler, and 13 units of padding are added outside it.
            Modifier4 sectionModifier = UiOps.paddingOf(
                    ModifierKit.clickable(ShadeKit.tint(modifier, info.surface), false, null, null, onClick, 15),
                    0.0F, 13.0F, 1);
            Alignment centerHorizontally = UiSlots.centerHorizontally;
            Column columnPolicy = ColumnKit.measurePolicy(ModifierKit.verticalCenter, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier4 materialized = UiOps.materialize(composer, sectionModifier);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            CellFactory.set(UiSlots.setMeasurePolicy, composer, columnPolicy);
            CellFactory.set(UiSlots.setLocalMap, composer, localMap);
            Integer hashInteger = hashCode;
            CellFactory.set(UiSlots.setKeyHash, composer, hashInteger);
            CellFactory.init(composer, UiSlots.initialize);
            CellFactory.set(UiSlots.setModifier, composer, materialized);
            long iconColor = info.mutedText;
            BaseModifier base = BaseModifier.INSTANCE;
            // icon's and label's slots pass straight through as the icon's first two slots, and
            // 0x180 marks the size modifier as unchanged.
            IconKit.icon(icon, label, Sizes.size(base, 22.0F), iconColor, composer, dirty & 0xe | 0x180 | dirty & 0x70,
                    0);
            SaveableKit.spacer(composer, Sizes.height(base, 4.0F));
            TextStyle buttonStyle = ((Typography) composer.consume(TypographyLookup.local)).button;
            // dirty >> 3 & 0xe moves label's slot into Text's first slot.
            TextComposables.Text(label, null, info.mutedText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.block = new SectionRestart(icon, label, modifier, onClick, changed);
        }
    }

    /**
     * Adds depth to modifier according to theme. Classic adds a shadow of shadowElevation only
     * when it is above 0; otherwise dark board colours get a 25% black outline of width
     * borderWidth and light ones an elevated border of borderWidth. shape is used only for the
     * shadow.
     */
    public static final Modifier4 applyPadding(Modifier4 modifier, RoundedShape shape, float borderWidth, float shadowElevation,
            Composer composer) {
        // The replaceable group wraps the composition-local read in the non-classic branch.
        composer.startReplaceableGroup(-1361219047);
        if (ThemeMode.isClassic()) {
            // Example: the option cells in drawGameList pass 0, so in the classic theme they get
            // no shadow, while the button passes 4 and gets one.
            if (DpCompare.compare(shadowElevation, 0.0F) > 0) {
                modifier = ShadowKit.shadow(modifier, shadowElevation, shape);
            }
        } else {
            List themeEntries = ListKt.entries;
            // Dark or light is decided from the board colours, not from a separate theme flag.
            if (ListKt.isDark((BoardInfo) composer.consume(ConfigKey.boardInfo))) {
                modifier = Borders.outlined(modifier, Colors.withAlpha(0.25F, Colors.BLACK), borderWidth, 6.0F);
            } else {
                modifier = Borders.elevated(modifier, borderWidth);
            }
        }
        composer.end(false);
        return modifier;
    }

    /**
     * Runs applyPadding with defaultPadding, border width 20 and elevation 6, clips to the same
     * shape, then fills with background, so the fill never leaks past the rounded corners.
     */
    public static final Modifier4 paddedModifier(Modifier4 modifier, long background, Composer composer) {
        RoundedShape shape = ResetHelper.defaultPadding;
        return Surfaces.background(ModifierKit.clip(applyPadding(modifier, shape, 20.0F, 6.0F, composer), shape),
                background, ShapeKit.rectangle);
    }
}
