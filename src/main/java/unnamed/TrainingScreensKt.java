/*
 * Builds the training screens as composable functions: a puzzle list, a per-puzzle summary
 * counting passed techniques, a per-technique exam passed by three right answers in a row, and a
 * final board covering every technique. The exam and final-board screens keep their board,
 * counters and a JSON-encoded hint board in saveable state keyed on the puzzle id or
 * "id|technique". The submit, check, replace and undo helpers take that same state and either
 * change it directly or launch a coroutine on the remembered scope. When the stored hint JSON
 * decodes, HintBoardScreen is drawn on top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class TrainingScreensKt {
    /**
     * Shared parser for decodeBoard, which turns the hint-board JSON string that FinalBoardContent
     * and TechniqueExamScreen hold in saveable state back into a Cheer.
     */
    public static final JsonFormat json = new JsonFormat(false, true);
    /**
     * Save and restore pair handed to rememberSaveableWith for the final board's current board; it
     * is assigned in the static block below.
     */
    public static final StateSaver boardSaver;
    /**
     * Save and restore pair for the final board's move history list, used the same way as
     * boardSaver.
     */
    public static final StateSaver listSaver;
    /** The final board screen's body while its board loads (GUESS: the text stands in no file). */
    /** The final board's screen content while its board loads (ActionComposables.Screen calls it with composer, changed). */
    public static final ComposableBlock loadingContent = ComposableLambdas.instance(-1024347814, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                // The lambda receives the composer and the changed flags as plain objects and
                // casts them back before use.
                Composer c = (Composer) composer;
                // Bit 0 forces the text to be drawn; otherwise it is drawn only when the low two
                // bits of changed are not exactly 2, and the else branch skips to the end of the
                // group.
                if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    TextComposables.text("Loading...", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0,
                            262142);
                } else {
                    c.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            });
    /**
     * The level set the training screens read (nothing provides one: the app's set, LevelSet.INSTANCE, is the
     * default). Not in AppLocals: that class is build.list and LevelSet is not.
     */
    public static final LocalKey LocalLevelSet = LocalKey.withDefault("LocalLevelSet", LevelSet.INSTANCE);

    static {
        // Runs once when the class loads, so both savers exist before FinalBoardContent first asks
        // for its saveable board or history.
        SaverLambdas boardSave = new SaverLambdas((byte) 3);
        SharedLambdas boardRestore = new SharedLambdas((byte) 22);
        boardSaver = new StateSaver(boardSave, boardRestore);
        SaverLambdas listSave = new SaverLambdas((byte) 4);
        SharedLambdas listRestore = new SharedLambdas((byte) 23);
        listSaver = new StateSaver(listSave, listRestore);
    }

    /**
     * Draws a hint board as a full-screen layer: a tap-catching box that calls onBack, then an
     * inset-padded box with the congratulations view and, after it, the close bar. changed carries
     * three bits per parameter after bit 0; a 4 in a slot marks a new value and a 2 an unchanged
     * one, the same encoding every composable here uses.
     */
    public static final void HintBoardScreen(Cheer hintBoard, long color, String title, boolean collapsed, Func0 onToggle,
            Func0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1286453668);
        int dirty;
        // A zero slot means the caller did not know whether the value changed, so the composer is
        // asked; bit 8 picks changedInstance over changed for the board. Example: changed 0 with a
        // new board puts 4 in bits 1-3.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(hintBoard) : composer.changedInstance(hintBoard)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule repeats for each later slot, three bits higher each time: color at 0x30,
        // title at 0x180, collapsed at 0xc00, onToggle at 0x6000 and onBack at 0x30000.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(collapsed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 131072 : 65536) : dirty;
        // The mask keeps bit 0 and the middle bit of each of the six slots; the test is false only
        // when all six read unchanged (0x12492, which is 74898) and bit 0 is clear, and then the
        // body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            Praise board = hintBoard.praise;
            boolean animate;
            // The board animates only when the layer is expanded and reduced motion is off; a
            // collapsed layer never reads the reduced-motion local.
            if (!collapsed) {
                composer.startReplaceGroup(668612119);
                animate = !(Boolean) composer.consume(AppLocals.LocalReducedMotion);
                composer.end(false);
            } else {
                // An empty replace group with its own key keeps one group per branch, so flipping
                // collapsed swaps one group for the other instead of shifting later slots.
                composer.startReplaceGroup(-747859554);
                composer.end(false);
                animate = false;
            }
            FillModifier fillMaxSize = Size2.fillMaxSize;
            BoxAlignment topStart = UiNodes.topStart;
            // The outer box stacks children from the top-start corner. The node steps below must
            // run in this order: start the reusable node, create it when inserting or reuse it
            // otherwise, then set measure policy, locals, key hash and modifier.
            BoxMeasurePolicy policy = Boxes.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 modifier = Arrangement.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            CountOps.update(setMeasurePolicy, composer, policy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            CountOps.update(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            CountOps.update(setKeyHash, composer, integer);
            HashApplier applyHash = UiNodes.applyHash;
            CountOps.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodes.setModifier;
            CountOps.update(setModifier, composer, modifier);
            // EMPTY means this remember slot has not been filled yet, so the interaction source is
            // created once and kept. Each rememberedValue call reads the next slot in turn, which
            // is why remember steps cannot be reordered without mismatching stored values.
            Object source = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (source == empty) {
                source = new InteractionSource();
                composer.updateRememberedValue(source);
            }
            // Tapping the dimmed background goes back
            Boxes.Box(Arrangements.clickableWithSource(fillMaxSize, (InteractionSource) source, null, false, null, onBack, 28), composer, 0);
            // The content box is kept clear of system bars and cutouts by the safe-drawing insets,
            // with symmetric padding added on top of that.
            Modifier2 contentModifier = Arrangement.paddingSymmetric(
                    ModifierEffects.windowInsetsPadding(fillMaxSize, WindowInsetsSource.safeDrawing(composer)), 0.0F, 10.0F, 1);
            BoxMeasurePolicy contentPolicy = Boxes.measurePolicy(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 contentLocalMap = composer.currentCompositionLocalMap();
            Modifier2 contentMaterialized = Arrangement.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CountOps.update(setMeasurePolicy, composer, contentPolicy);
            CountOps.update(setLocalMap, composer, contentLocalMap);
            // The inner node gets its key hash through this helper, which is given both the
            // key-hash setter and the hash applier that the outer box used in two separate calls.
            ComposeHelpers.setCompositeHash(contentHash, composer, setKeyHash, composer, applyHash);
            CountOps.update(setModifier, composer, contentMaterialized);
            // The congratulations view receives a single step: the given title, already marked
            // DONE.
            List steps = Collections2.listOf(new StepItem(title, StepStatus.DONE, null, null, null, null, 56));
            // Set only when onBack's slot (bits 16-18) reads 4, that is 131072; the remembered tap
            // handler is then rebuilt so it never calls an old onBack.
            int backChanged = (flags & 0x70000) == 131072 ? 1 : 0;
            Object tapHandler = composer.rememberedValue();
            if (backChanged != 0 || tapHandler == empty) {
                tapHandler = new BoardTapHandler(onBack, (byte) 3);
                composer.updateRememberedValue(tapHandler);
            }
            Function1 onTap = (Function1) tapHandler;
            boolean showBoard;
            // showBoard takes the animate decision, so the congratulations view animates only
            // while the layer is expanded and motion is allowed.
            ComposableBlock overlay = Collections2.composableLambda(-12325517, new HintBoardOverlay(hintBoard, color, showBoard = animate), composer);
            PraiseCompanion companion = Praise.Companion;
            // The flags move the caller's slots into the callee's positions: flags << 9 & 0xe000
            // lifts color from bits 4-6 to bits 13-15, and flags << 6 & 0x1c00000 lifts onBack
            // from bits 16-18 to bits 22-24.
            ResetHelper.drawCongratulations(null, 0, board, showBoard, color, steps, new HintBoardCallbacks(onTap, (byte) 0),
                    new HintBoardCallbacks(onBack, (byte) 1), new HintBoardCallbacks(overlay, (byte) 2), composer,
                    0x6000036 | flags << 9 & 0xe000 | flags << 6 & 0x1c00000, 0);
            // Closes the inner content box; the close bar that follows is then placed over it
            // inside the outer box.
            composer.end(true);
            // The close bar shows the board's own title, not the title argument. flags >> 9 & 0xe
            // moves collapsed from bits 10-12 to bits 1-3, and flags >> 3 & 0x1c00 moves onToggle
            // from bits 13-15 to bits 10-12.
            CloseBars.CloseBar(collapsed, board.title, false, onToggle, composer, flags >> 9 & 0xe | flags >> 3 & 0x1c00, 4);
            // Closes the outer full-size box opened by the first startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer hands back a scope, the stored block calls HintBoardScreen again with
        // the original arguments and changed flags.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HintBoardScreenRestart(hintBoard, color, title, collapsed, onToggle, onBack, changed);
        }
    }

    /**
     * Shows the puzzle's technique list on a TrainingPage whose subtitle counts how many of the
     * training's techniques isPassed reports as passed for the passed set.
     */
    public static final void TechniqueSummary(PuzzleBoard training, Set passed, Function1 onOpen, Func0 onBack, Composer composer,
            int changed) {
        List techniques = training.techniques;
        // getClass on each argument throws NullPointerException at once for a null set or
        // callback, before any composer group opens.
        passed.getClass();
        onOpen.getClass();
        onBack.getClass();
        composer.startRestartGroup(617248440);
        // Every slot is asked of the composer whatever changed says, at bits 1-3, 4-6, 7-9 and
        // 10-12.
        int dirty = changed | (composer.changedInstance(training) ? 4 : 2) | (composer.changed(passed) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        int passedCount = 0;
        // With all four unchanged, dirty is 2|16|128|1024 = 1170, which is exactly what the 0x493
        // mask test looks for, so the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty technique list skips counting and leaves passedCount at 0, giving "0 of 0
            // passed".
            if (techniques == null || !techniques.isEmpty()) {
                Iterator iterator = techniques.iterator();
                while (iterator.hasNext()) {
                    // The count is compared with zero after each increment to catch int overflow:
                    // past Integer.MAX_VALUE it wraps negative and throwCountOverflow is called.
                    if (training.isPassed((String) iterator.next(), passed) && ++passedCount < 0) {
                        Collections2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: a puzzle whose displayName is "Grid" with 2 of 5 techniques passed gets the
            // title "Grid training" and the subtitle "2 of 5 passed". onBack's slot (0x1c00)
            // already lines up with TrainingPage's fourth parameter, and 0x6000 marks the content
            // lambda's slot static so TrainingPage's skip test holds for it.
            TrainingPage(training.puzzle.displayName().concat(" training"), passedCount + " of " + techniques.size() + " passed",
                    "Each technique the hints use, with real boards to practise on. Get 3 right in a row to pass it. Hints are always there to help, and using one never breaks your run.",
                    onBack, Collections2.composableLambda(-1372719953, new TechniqueListContent(passedCount, training, passed, onOpen), composer),
                    composer, dirty & 0x1c00 | 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualModeRender(training, passed, onOpen, onBack, changed, (byte) 0);
        }
    }

    /**
     * Loads the final board for a training asynchronously, shows a loading screen while the
     * produced value is null, then hands the value to FinalBoardContent.
     */
    public static final void FinalBoardScreen(PuzzleBoard training, Set passed, Function1 onPassed, Func0 onBack, Composer composer,
            int changed) {
        passed.getClass();
        onPassed.getClass();
        onBack.getClass();
        composer.startRestartGroup(1997818081);
        int dirty = changed | (composer.changedInstance(training) ? 4 : 2) | (composer.changed(passed) ? 32 : 16)
                | (composer.changedInstance(onPassed) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int trainingBits = dirty & 0xe;
            // 1 when training's slot reads 4 or the composer reports a new instance; the
            // remembered loader is then replaced so the producer loads from the new training.
            int trainingChanged = trainingBits != 4 && !composer.changedInstance(training) ? 0 : one;
            Object loader = composer.rememberedValue();
            if (trainingChanged != 0 || loader == Composers.EMPTY) {
                loader = new FinalBoardLoader(training, null, (byte) 21);
                composer.updateRememberedValue(loader);
            }
            SuspendBlock load = (SuspendBlock) loader;
            int shifted = dirty << 3;
            // The produced state is keyed on training; dirty << 3 moves training's slot from bits
            // 1-3 to bits 4-6, the producer's second slot.
            ItemState value = (ItemState) StateProducers.produce(training, load, composer, 0x46 | shifted & 0x70).getValue();
            if (value == null) {
                // The loading and content branches use different replace-group keys, so they never
                // share group state.
                composer.startReplaceGroup(52806985);
                // dirty >> 3 & 0x380 moves onBack from bits 10-12 to bits 7-9, the Screen's third
                // parameter.
                ActionComposables.Screen("Final board", "Every technique, in one board", onBack, null, null,
                        TrainingScreensKt.loadingContent, composer, dirty >> 3 & 0x380 | 0x30036, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(52815408);
                // shifted moves each slot up by three: passed to bits 7-9, onPassed to 10-12 and
                // onBack to 13-15, matching FinalBoardContent's order with startBoard inserted
                // second; training keeps bits 1-3 and startBoard's slot stays 0.
                FinalBoardContent(training, value, passed, onPassed, onBack, composer,
                        shifted & 0xe000 | (8 | trainingBits | shifted & 0x380 | shifted & 0x1c00));
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualModeRender(training, passed, onPassed, onBack, changed, (byte) 1);
        }
    }

    /**
     * Runs the final board: it remembers the board, its move history, the step, solve and reset
     * counters, a pending check, the last result, the hint-board JSON and the layer's collapsed
     * flag. It then starts an effect keyed on whether the board is solved, draws the Screen with
     * the board body, and adds HintBoardScreen when the hint JSON decodes.
     */
    public static final void FinalBoardContent(PuzzleBoard training, ItemState startBoard, Set passed, Function1 onPassed,
            Func0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1656419097);
        int dirty = changed | (composer.changedInstance(training) ? 4 : 2) | (composer.changed(startBoard) ? 32 : 16)
                | (composer.changed(passed) ? 256 : 128) | (composer.changedInstance(onPassed) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        // Five slots: all unchanged gives 2|16|128|1024|8192 = 9362, the value the 0x2493 mask
        // test looks for.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            PuzzleKind puzzle = training.puzzle;
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            long color = ColorTones.toColor(puzzle.color());
            Func0 onExit = (Func0) composer.consume(NavigationLocals.LocalOnExit);
            // The coroutine scope is created on the first composition and reused afterwards; the
            // body lambda receives it.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Collections2.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            // The hint controller key is the puzzle id plus "|exam", so id "p" gives "p|exam";
            // "exam" is the same name isPassed checks for the final board further down.
            BoardController controller = HintControllers.remember(puzzle.getId().concat("|exam"), composer);
            Object[] boardKeys = {puzzle.getId()};
            // 1 when startBoard's slot reads 4, so a new starting board rebuilds the init lambda;
            // the saveable board's key array holds only the puzzle id.
            int startChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object boardInitValue = composer.rememberedValue();
            if (startChanged != 0 || boardInitValue == empty) {
                boardInitValue = new BoardInitLambdas(startBoard, (byte) 17);
                composer.updateRememberedValue(boardInitValue);
            }
            Func0 boardInit = (Func0) boardInitValue;
            // boardSaver carries the current board through state saving, and the init lambda is
            // built from startBoard.
            MutableState boardState = Saveables.rememberSaveableWith(boardKeys, TrainingScreensKt.boardSaver, boardInit, composer, 0);
            Object[] historyKeys = {puzzle.getId()};
            Object historyInitValue = composer.rememberedValue();
            if (historyInitValue == empty) {
                historyInitValue = new PuzzleFactory((byte) 24);
                composer.updateRememberedValue(historyInitValue);
            }
            fn0 historyInit = (fn0) historyInitValue;
            // The history list uses listSaver; its init factory takes no arguments, so it is
            // remembered once with no changed check.
            MutableState history = Saveables.rememberSaveableWith(historyKeys, TrainingScreensKt.listSaver, historyInit, composer, 384);
            Function1 boardListener = (Function1) composer.consume(AppLocals.LocalBoardListener);
            // Step, solve and reset counters are three separate remember slots, each created at 0
            // on first composition and filled in this fixed order.
            Object stepValue = composer.rememberedValue();
            if (stepValue == empty) {
                stepValue = new RefreshAction(0);
                composer.updateRememberedValue(stepValue);
            }
            RefreshAction stepCount = (RefreshAction) stepValue;
            Object solveValue = composer.rememberedValue();
            if (solveValue == empty) {
                solveValue = new RefreshAction(0);
                composer.updateRememberedValue(solveValue);
            }
            RefreshAction solveCount = (RefreshAction) solveValue;
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                resetValue = new RefreshAction(0);
                composer.updateRememberedValue(resetValue);
            }
            RefreshAction resetCount = (RefreshAction) resetValue;
            Object[] checkKeys = {puzzle.getId()};
            Object checkInit = composer.rememberedValue();
            if (checkInit == empty) {
                checkInit = new PuzzleFactory((byte) 16);
                composer.updateRememberedValue(checkInit);
            }
            // Pending check and last result are saveable and keyed on the puzzle id, like the
            // board.
            MutableState pendingCheck = (MutableState) Saveables.rememberSaveable(checkKeys, (fn0) checkInit, composer, 48);
            Object[] resultKeys = {puzzle.getId()};
            Object resultInit = composer.rememberedValue();
            if (resultInit == empty) {
                resultInit = new PuzzleFactory((byte) 17);
                composer.updateRememberedValue(resultInit);
            }
            MutableState lastResult = (MutableState) Saveables.rememberSaveable(resultKeys, (fn0) resultInit, composer, 48);
            Object[] hintKeys = {puzzle.getId()};
            int trainingBits = dirty & 0xe;
            int trainingChanged = trainingBits != 4 && !composer.changedInstance(training) ? 0 : 1;
            int passedBits = dirty & 0x380;
            // The hint init factory is rebuilt when training's slot reads 4 or reports a new
            // instance, or when passed's slot (bits 7-9) reads 256.
            int hintInputsChanged = trainingChanged | (passedBits != 256 ? 0 : 1);
            Object hintInit = composer.rememberedValue();
            if (hintInputsChanged != 0 || hintInit == empty) {
                hintInit = new PuzzleFactory((byte) 18);
                composer.updateRememberedValue(hintInit);
            }
            // The hint board is kept as a JSON string so it can be saved; decodeBoard turns it
            // back into a Cheer when drawing.
            MutableState hintBoardJson = (MutableState) Saveables.rememberSaveable(hintKeys, (fn0) hintInit, composer, 0);
            Object[] collapsedKeys = {puzzle.getId()};
            Object collapsedInit = composer.rememberedValue();
            if (collapsedInit == empty) {
                collapsedInit = new PuzzleFactory((byte) 19);
                composer.updateRememberedValue(collapsedInit);
            }
            MutableState overlayCollapsed = (MutableState) Saveables.rememberSaveable(collapsedKeys, (fn0) collapsedInit, composer, 48);
            LevelSet levelSet = (LevelSet) composer.consume(TrainingScreensKt.LocalLevelSet);
            ItemState currentBoard = (ItemState) boardState.getValue();
            boolean listenerChanged = composer.changed(boardListener);
            Object listenerValue = composer.rememberedValue();
            if (listenerChanged || listenerValue == empty) {
                listenerValue = new BoardListenerLambdas(boardListener, (byte) 5);
                composer.updateRememberedValue(listenerValue);
            }
            // The listener lambda is rebuilt whenever the consumed board listener changes, so the
            // controller effect never holds an old one.
            HintControllers.Effect(controller, puzzle, currentBoard, (Func0) listenerValue, composer, 0, 0);
            // Keys the launched effect below, so it runs again when the board goes from unsolved
            // to solved or back.
            Boolean solved = ((ItemState) boardState.getValue()).isSolved();
            // The effect captures ten inputs and is rebuilt when any of them changes: training and
            // passed use their slots (4 at bits 1-3, 256 at bits 7-9), onPassed uses 2048 at bits
            // 10-12, and onBack and startBoard are not among them.
            boolean effectChanged = composer.changed(boardState) | composer.changed(lastResult) | composer.changed(controller)
                    | composer.changed(onExit) | composer.changed(pendingCheck) | composer.changed(hintBoardJson)
                    | (trainingBits == 4 || composer.changedInstance(training))
                    | passedBits == 256 | composer.changedInstance(levelSet) | (dirty & 0x1c00) == 2048;
            Object effectValue = composer.rememberedValue();
            MutableState effectBoard;
            MutableState effectResult;
            BoardController effectController;
            Object effect;
            MutableState effectCheck;
            StateValue effectHint;
            // With unchanged inputs the remembered effect is kept; the locals are still set from
            // the current values so the code below reads the same names on both paths.
            if (!effectChanged && effectValue != empty) {
                effectBoard = boardState;
                effectResult = lastResult;
                effectController = controller;
                effect = effectValue;
                effectCheck = pendingCheck;
                effectHint = hintBoardJson;
            } else {
                MutableState hintState;
                effect = new FinalBoardEffect(effectController = controller, onExit, training, passed, levelSet, onPassed,
                        effectBoard = boardState, effectResult = lastResult, effectCheck = pendingCheck, hintState = hintBoardJson, null);
                effectHint = hintState;
                composer.updateRememberedValue(effect);
            }
            // Keyed on solved, so the effect is launched on first composition and again each time
            // solved flips.
            Collections2.launchedEffect((SuspendBlock) effect, composer, solved);
            FillModifier fillMaxSize = Size2.fillMaxSize;
            BoxMeasurePolicy policy = Boxes.measurePolicy(UiNodes.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 modifier = Arrangement.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // The same node sequence as in HintBoardScreen; the Screen and the hint layer are both
            // children of this full-size box, so the layer is drawn over the Screen.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            CountOps.update(UiNodes.setMeasurePolicy, composer, policy);
            CountOps.update(UiNodes.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            CountOps.update(UiNodes.setCompositeKeyHash, composer, integer);
            CountOps.applyHash(composer, UiNodes.applyHash);
            CountOps.update(UiNodes.setModifier, composer, modifier);
            long boardColor;
            // The subtitle becomes "Passed" once isPassed accepts "exam"; dirty >> 6 & 0x380 moves
            // onBack from bits 13-15 to bits 7-9.
            ActionComposables.Screen("Final board", training.isPassed("exam", passed) ? "Passed" : "Every technique, in one board", onBack,
                    null, null,
                    Collections2.composableLambda(240357785, new FinalBoardBody(effectController, puzzle, effectBoard, scope, effectCheck,
                            history, stepCount, resetCount, solveCount, boardListener, boardColor = color, theme, startBoard, effectResult),
                            composer),
                    composer, dirty >> 6 & 0x380 | 0x30006, 24);
            // A null or unparsable hint JSON yields null, and only an empty group is opened so the
            // layer is gone; the two group keys differ, so the cases never share state.
            Cheer hintBoard = decodeBoard((String) effectHint.getValue());
            if (hintBoard == null) {
                composer.startReplaceGroup(-1538407790);
            } else {
                composer.startReplaceGroup(-1538407789);
                // For example, a displayName of "Grid" gives "Back to Grid training".
                String backTitle = ComposeHelpers.concat("Back to ", puzzle.displayName(), " training");
                boolean collapsed = (Boolean) overlayCollapsed.getValue();
                boolean collapsedChanged = composer.changed(overlayCollapsed);
                Object toggleValue = composer.rememberedValue();
                if (collapsedChanged || toggleValue == empty) {
                    // The toggle lambda is rebuilt when the collapsed state object changes, and it
                    // goes to the close bar as onToggle.
                    toggleValue = new DismissLambdas(overlayCollapsed, (byte) 13);
                    composer.updateRememberedValue(toggleValue);
                }
                Func0 onToggle = (Func0) toggleValue;
                PraiseCompanion companion = Praise.Companion;
                // dirty << 3 & 0x70000 moves onBack from bits 13-15 to bits 16-18,
                // HintBoardScreen's sixth slot; the other slots stay 0, so HintBoardScreen asks
                // the composer for them.
                HintBoardScreen(hintBoard, boardColor, backTitle, collapsed, onToggle, onBack, composer, dirty << 3 & 0x70000);
            }
            // Closes whichever hint replace group was opened above; the next end closes the
            // full-size box.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BoardRestartLambdas(training, startBoard, passed, onPassed, onBack, changed, (byte) 3);
        }
    }

    /**
     * Checks the final board in a coroutine launched on the given scope; the task receives the
     * controller, puzzle, board, history, step and solve counters and the pending-check state.
     */
    public static final void submitFinalBoard(CoroutineScope2 scope, MutableState boardState, BoardController controller, PuzzleKind puzzle,
            MutableState history, RefreshAction stepCount, RefreshAction solveCount, MutableState pendingCheck) {
        // The board is read before launching, so the task receives the board as it stands at the
        // moment of the call.
        ItemState value = (ItemState) boardState.getValue();
        CoroutineUtilsKt.launch(scope, null, new FinalCheckTask(controller, puzzle, value, history, stepCount, boardState, solveCount, pendingCheck, null), 3);
    }

    /**
     * Applies one move to the final board: it counts the step, counts a solve when one happens,
     * pushes the old board onto history and installs the new one.
     */
    public static final void replaceFinalBoard(RefreshAction stepCount, MutableState boardState, RefreshAction solveCount, MutableState history,
            ItemState next) {
        // Every replacement counts as a step, whether or not it solves the board.
        stepCount.setInt(stepCount.getInt() + 1);
        // Only the unsolved-to-solved transition counts: unsolved B0 to solved B1 adds one, and a
        // later move from solved B1 to solved B2 adds none.
        if (next.isSolved() && !((ItemState) boardState.getValue()).isSolved()) {
            solveCount.setInt(solveCount.getInt() + 1);
        }
        // The old board must go into history before the board is replaced, or the new board would
        // be stored instead. Example: history [B0] with board B1 and next B2 becomes history [B0,
        // B1] with board B2.
        history.setValue(Lists.plus((List) history.getValue(), (ItemState) boardState.getValue()));
        boardState.setValue(next);
    }

    /**
     * A move on the final board under the name its push callers use (FinalBoardPushAction and ComposedHandler kind 7,
     * "FinalBoardOn$push"): replaceFinalBoard's step, through the int-state and state interfaces they hold.
     */
    public static final void recordMove(MutableIntState stepCount, pt1 boardState, MutableIntState solveCount, pt1 history,
            ItemState next) {
        // Counts the step and the solve transition exactly as replaceFinalBoard does, but through
        // getIntValue and setIntValue.
        stepCount.setIntValue(stepCount.getIntValue() + 1);
        if (next.isSolved() && !((ItemState) boardState.getValue()).isSolved()) {
            solveCount.setIntValue(solveCount.getIntValue() + 1);
        }
        // History again receives the board being replaced before the new one is set.
        history.setValue(Lists.plus((List) history.getValue(), (ItemState) boardState.getValue()));
        boardState.setValue(next);
    }

    /**
     * Steps the final board back once by way of PuzzleUtils.undo, which receives the puzzle, the
     * current board and the history.
     */
    public static final void undoFinalBoard(BoardController controller, PuzzleKind puzzle, MutableState boardState, MutableState history,
            RefreshAction resetCount) {
        // The controller is reset first and stays reset even when there is nothing to undo.
        controller.reset();
        Trio undone = PuzzleUtils.undo(puzzle, (ItemState) boardState.getValue(), (List) history.getValue());
        // A null result leaves the board, the history and the reset counter untouched.
        if (undone != null) {
            // The triple's third element becomes the board and its second the history; resetCount
            // rises by one for each successful undo.
            boardState.setValue((ItemState) undone.third);
            history.setValue((List) undone.second);
            resetCount.setInt(resetCount.getInt() + 1);
        }
    }

    /**
     * Draws a full-width bar 6 high whose fill comes from a remembered ProgressFraction over
     * progress and total, on the theme's track color.
     */
    public static final void ProgressDots(int progress, int total, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(2119678353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int zero = 0;
        // Three slots (progress, total, modifier); all unchanged gives 2|16|128 = 146, the value
        // for the 0x93 mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The fraction lambda is rebuilt when progress reads 4 at bits 1-3 or total reads 32
            // at bits 4-6.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : zero);
            Object fractionValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (inputsChanged != 0 || fractionValue == empty) {
                fractionValue = new ProgressFraction(progress, total);
                composer.updateRememberedValue(fractionValue);
            }
            Func0 fraction = (Func0) fractionValue;
            Modifier2 barModifier = Size2.height(Size2.fillMaxWidth(modifier, 1.0F), 6.0F);
            long trackColor = ((BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme)).track;
            Object drawValue = composer.rememberedValue();
            // The draw lambda takes none of the arguments, so it is created once.
            if (drawValue == empty) {
                drawValue = new SharedLambdas((byte) 20);
                composer.updateRememberedValue(drawValue);
            }
            ProgressIndicators.LinearProgress(fraction, barModifier, 0L, trackColor, 0, 0.0F, (Function1) drawValue, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParamsLambda(progress, total, modifier, changed);
        }
    }

    /**
     * Shows an explain button for an explanation only when the stage is EXPLAIN, the explanation
     * is neither suppressed nor secondary, and its technique is in this training's list; otherwise
     * nothing is drawn.
     */
    public static final void TechniqueItem(PuzzleBoard training, Explanation explanation, HintStage mode, Function1 onOpen,
            Composer composer, int changed) {
        onOpen.getClass();
        composer.startRestartGroup(2112023284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(training) : composer.changedInstance(training)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(explanation) : composer.changedInstance(explanation)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // mode is compared by its ordinal, so the slot reads changed only when the stage
            // itself changes.
            dirty |= composer.changed(mode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        int zero = 0;
        ScopeUpdater scope;
        BoundInvoker2 restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The early-return path still closes the restart group opened above and registers a
            // rerun block before returning.
            if (mode != HintStage.EXPLAIN || explanation.suppressed || explanation.secondary
                    || !training.techniques.contains(explanation.technique)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BoundInvoker2(training, explanation, mode, onOpen, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The click lambda is rebuilt when onOpen's slot reads 2048, when the explanation's
            // slot reads 32, or when bit 6 asks for an instance check that reports a new
            // explanation.
            int inputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(explanation) ? 1 : zero);
            Object clickValue = composer.rememberedValue();
            if (inputsChanged != 0 || clickValue == Composers.EMPTY) {
                clickValue = new ExplainClick(onOpen, explanation, (byte) 9);
                composer.updateRememberedValue(clickValue);
            }
            Buttons.TextButton((Func0) clickValue, null, false, null, null, null, Buttons.explainLabel, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BoundInvoker2(training, explanation, mode, onOpen, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Shows a streak as three dots through StreakBar, with an accessibility description built by
     * countLabel from " of 3 in a row" and the clamped streak.
     */
    public static final void StreakLabel(int streak, long color, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1102591860);
        // The modifier slot is forced to 0x180, so only streak and color decide skipping:
        // 2|16|0x180 masked by 0x93 gives 146.
        int dirty = changed | (composer.changed(streak) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | 0x180;
        Modifier2 usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The described count is clamped to 0..3: a streak of 5 is described with 3, and a
            // negative one with 0.
            String description = ComposeHelpers.countLabel(" of 3 in a row", Ranges.coerceIn(streak, 0, 3));
            Modifier2 defaultModifier = EmptyModifier.INSTANCE;
            // streak keeps bits 1-3 and color moves from bits 4-6 to 7-9. 0x30, 0x6000 and
            // 0x180000 mark the constant total, modifier and dot-size slots as static, while
            // description's slot stays 0. Defaults 32 leaves animateLast at its default.
            StreakBar(streak, 3, color, description, defaultModifier, false, 16.0F, composer,
                    dirty & 0xe | 0x180030 | dirty << 3 & 0x380 | 0x6000, 32);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StreakLabelRestart(streak, color, usedModifier, changed);
        }
    }

    /**
     * Runs one technique's exam. Each round loads a board for "id|technique" and keeps its own
     * board, result, busy, feedback, previous-board and hint states; the Screen shows the status,
     * and the hint layer is drawn on top when its JSON decodes.
     */
    public static final void TechniqueExamScreen(PuzzleBoard training, String technique, Set passed, Function1 onPassed,
            Func0 onBack, String backTitle, Composer composer, int changed) {
        PuzzleKind puzzle = training.puzzle;
        technique.getClass();
        passed.getClass();
        onPassed.getClass();
        onBack.getClass();
        composer.startRestartGroup(2146705790);
        int dirty = changed | (composer.changedInstance(training) ? 4 : 2) | (composer.changed(technique) ? 32 : 16)
                | (composer.changed(passed) ? 256 : 128) | (composer.changedInstance(onPassed) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changed(backTitle) ? 131072 : 65536);
        // Six slots; all unchanged gives 74898, the value for the 0x12493 mask.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            long color = ColorTones.toColor(puzzle.color());
            Func0 onExit = (Func0) composer.consume(NavigationLocals.LocalOnExit);
            LevelSet levelSet = (LevelSet) composer.consume(TrainingScreensKt.LocalLevelSet);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Collections2.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            Object[] roundKeys = new Object[1];
            // Exam state is keyed on puzzle id and technique, so "p" and "t" give "p|t" and each
            // technique keeps its own saved round counter, streak and hint state.
            String examKey = ComposeHelpers.concat(puzzle.getId(), "|", technique);
            roundKeys[0] = examKey;
            Object roundInit = composer.rememberedValue();
            if (roundInit == empty) {
                roundInit = new PuzzleFactory((byte) 20);
                composer.updateRememberedValue(roundInit);
            }
            // The round counter and the streak are saveable ints; the counter's value also keys
            // the round loader below.
            RefreshAction roundCounter = (RefreshAction) Saveables.rememberSaveable(roundKeys, (fn0) roundInit, composer, 48);
            Object[] streakKeys = {examKey};
            Object streakInit = composer.rememberedValue();
            if (streakInit == empty) {
                streakInit = new PuzzleFactory((byte) 21);
                composer.updateRememberedValue(streakInit);
            }
            RefreshAction streak = (RefreshAction) Saveables.rememberSaveable(streakKeys, (fn0) streakInit, composer, 48);
            Object[] hintKeys = {examKey};
            int trainingBits = dirty & 0xe;
            int trainingChanged = trainingBits != 4 && !composer.changedInstance(training) ? 0 : 1;
            int techniqueBits = dirty & 0x70;
            // The hint init is rebuilt when training changes, when passed reads 256 at bits 7-9,
            // or when technique reads 32 at bits 4-6.
            int hintInputsChanged = trainingChanged | ((dirty & 0x380) != 256 ? 0 : 1) | (techniqueBits == 32 ? 1 : 0);
            Object hintInit = composer.rememberedValue();
            if (hintInputsChanged != 0 || hintInit == empty) {
                hintInit = new PuzzleFactory((byte) 22);
                composer.updateRememberedValue(hintInit);
            }
            MutableState hintBoardJson = (MutableState) Saveables.rememberSaveable(hintKeys, (fn0) hintInit, composer, 0);
            Object[] collapsedKeys = {examKey};
            Object collapsedInit = composer.rememberedValue();
            if (collapsedInit == empty) {
                collapsedInit = new PuzzleFactory((byte) 23);
                composer.updateRememberedValue(collapsedInit);
            }
            MutableState overlayCollapsed = (MutableState) Saveables.rememberSaveable(collapsedKeys, (fn0) collapsedInit, composer, 48);
            Integer roundKey = roundCounter.getInt();
            // The loader captures training, technique and the counter, and is replaced when any of
            // them changes.
            boolean loaderChanged = (trainingBits == 4 || composer.changedInstance(training)) | techniqueBits == 32
                    | composer.changed(roundCounter);
            Object loaderValue = composer.rememberedValue();
            Object loader;
            RefreshAction rounds;
            if (!loaderChanged && loaderValue != empty) {
                loader = loaderValue;
                rounds = roundCounter;
            } else {
                loader = new ExamLoader(training, technique, rounds = roundCounter, null, (byte) 5);
                composer.updateRememberedValue(loader);
            }
            // Keyed on the exam key and the counter value, so a new counter value runs the loader
            // again; a null round means nothing has loaded yet.
            ExamRound round = (ExamRound) StateProducers.produceKeyed(null, examKey, roundKey, (SuspendBlock) loader, composer).getValue();
            // Each per-round state below is recreated through its own changed check whenever a
            // different round object arrives, so a round never inherits the previous round's
            // result, busy flag, feedback, previous board or hint.
            boolean roundChanged = composer.changed(round);
            Object boardValue = composer.rememberedValue();
            if (roundChanged || boardValue == empty) {
                // The board starts as the round's board, or as null while no round is loaded.
                boardValue = States.mutableStateOf(round != null ? round.board : null);
                composer.updateRememberedValue(boardValue);
            }
            MutableState boardState = (MutableState) boardValue;
            boolean roundChanged1 = composer.changed(round);
            Object resultValue = composer.rememberedValue();
            if (roundChanged1 || resultValue == empty) {
                resultValue = States.mutableStateOf(null);
                composer.updateRememberedValue(resultValue);
            }
            MutableState resultState = (MutableState) resultValue;
            boolean roundChanged2 = composer.changed(round);
            Object busyValue = composer.rememberedValue();
            if (roundChanged2 || busyValue == empty) {
                busyValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            boolean roundChanged3 = composer.changed(round);
            Object feedbackValue = composer.rememberedValue();
            if (roundChanged3 || feedbackValue == empty) {
                feedbackValue = States.mutableStateOf(null);
                composer.updateRememberedValue(feedbackValue);
            }
            MutableState feedbackState = (MutableState) feedbackValue;
            boolean roundChanged4 = composer.changed(round);
            Object previousValue = composer.rememberedValue();
            if (roundChanged4 || previousValue == empty) {
                previousValue = States.mutableStateOf(null);
                composer.updateRememberedValue(previousValue);
            }
            MutableState previousBoard = (MutableState) previousValue;
            boolean roundChanged5 = composer.changed(round);
            Object hintValue = composer.rememberedValue();
            if (roundChanged5 || hintValue == empty) {
                hintValue = States.mutableStateOf(null);
                composer.updateRememberedValue(hintValue);
            }
            MutableState hintState = (MutableState) hintValue;
            int roundNumber = rounds.getInt();
            // The controller key adds the round number, so round 2 of "p|t" uses "p|t|2" and each
            // round gets its own hint controller.
            BoardController controller = HintControllers.remember(new StringBuilder(examKey).append("|").append(roundNumber).toString(), composer);
            // Status is "Passed" once the technique counts as passed; otherwise it is countLabel's
            // text for the streak out of 3.
            String status = training.isPassed(technique, passed) ? "Passed" : ComposeHelpers.countLabel(" of 3 in a row", streak.getInt());
            FillModifier fillMaxSize = Size2.fillMaxSize;
            BoxMeasurePolicy policy = Boxes.measurePolicy(UiNodes.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 modifier = Arrangement.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            CountOps.update(UiNodes.setMeasurePolicy, composer, policy);
            CountOps.update(UiNodes.setLocalMap, composer, localMap);
            Integer hashValue = hashCode;
            CountOps.update(UiNodes.setCompositeKeyHash, composer, hashValue);
            CountOps.applyHash(composer, UiNodes.applyHash);
            CountOps.update(UiNodes.setModifier, composer, modifier);
            long boardColor;
            MutableState hintJson;
            // dirty >> 6 & 0x380 moves onBack from bits 13-15 to the Screen's third slot at bits
            // 7-9.
            ActionComposables.Screen(training.techniqueTitle(technique), status, onBack, null,
                    Collections2.composableLambda(1091509229, new ContentLambda2(color, streak), composer),
                    Collections2.composableLambda(61092606,
                            new ExamBoardBody(round, controller, puzzle, boardState, scope, busyState, resultState, training, hintState,
                                    previousBoard, feedbackState, streak, onExit, passed, technique, hintJson = hintBoardJson, levelSet,
                                    onPassed, theme, boardColor = color, rounds, new PraiseOverlay(overlayCollapsed)),
                            composer),
                    composer, dirty >> 6 & 0x380 | 0x36000, 8);
            // The same overlay rule as the final board: the layer shows only while the stored JSON
            // decodes to a Cheer.
            Cheer hintBoard = decodeBoard((String) hintJson.getValue());
            if (hintBoard == null) {
                composer.startReplaceGroup(1112086725);
            } else {
                composer.startReplaceGroup(1112086726);
                boolean collapsed = (Boolean) overlayCollapsed.getValue();
                boolean collapsedChanged = composer.changed(overlayCollapsed);
                Object toggleValue = composer.rememberedValue();
                if (collapsedChanged || toggleValue == empty) {
                    toggleValue = new DismissLambdas(overlayCollapsed, (byte) 14);
                    composer.updateRememberedValue(toggleValue);
                }
                Func0 onToggle = (Func0) toggleValue;
                PraiseCompanion companion = Praise.Companion;
                // dirty >> 9 & 0x380 moves backTitle from bits 16-18 to HintBoardScreen's title
                // slot at 7-9, and dirty << 3 & 0x70000 moves onBack from 13-15 to 16-18.
                HintBoardScreen(hintBoard, boardColor, backTitle, collapsed, onToggle, onBack, composer,
                        dirty >> 9 & 0x380 | dirty << 3 & 0x70000);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateBlock = new ExamRestartLambdas(training, technique, passed, onPassed, onBack, backTitle, changed, (byte) 4);
        }
    }

    /**
     * Accepts a move on the exam board and completes the answer in a coroutine; every exam state
     * the completion touches comes in as a parameter.
     */
    public static final void submitExamBoard(ExamRound round, CoroutineScope2 scope, MutableState boardState, MutableState resultState,
            PuzzleBoard training, BoardController controller, MutableState busyState, MutableState feedbackState, Func0 onExit,
            Set passed, String technique, LevelSet levelSet, Function1 onPassed, MutableState hintState, MutableState previousBoard,
            RefreshAction streak, MutableState hintBoardJson, ItemState next, PraiseOverlay overlay) {
        // Only accepts a move while a board is loaded and no result is showing
        if ((ItemState) boardState.getValue() != null && round != null && (CheckResult) resultState.getValue() == null) {
            // The move is put on the board at once; the answer then goes to the completion with
            // the check flag false.
            boardState.setValue(next);
            CoroutineUtilsKt.launch(scope, null, completeExam(training, next, new AnswerInput(round, technique, false), controller,
                    boardState, round, feedbackState, passed, technique, overlay, onPassed, resultState, streak, hintBoardJson), 3);
        }
    }

    /**
     * Completes the answer for the board already on screen; the AnswerInput carries true where
     * submitExamBoard passes false.
     */
    public static final void checkExamBoard(CoroutineScope2 scope, MutableState boardState, BoardController controller, PuzzleKind puzzle,
            MutableState resultState, ExamRound round, MutableState busyState, PuzzleBoard training, MutableState feedbackState,
            MutableState hintState, Func0 onExit, Set passed, String technique, LevelSet levelSet, Function1 onPassed,
            MutableState previousBoard, RefreshAction streak, MutableState hintBoardJson, PraiseOverlay overlay) {
        ItemState value = (ItemState) boardState.getValue();
        // A missing board stops the check; nothing else is tested before launching.
        if (value == null) {
            return;
        }
        CoroutineUtilsKt.launch(scope, null, completeExam(training, value, new AnswerInput(round, technique, true), controller,
                boardState, round, feedbackState, passed, technique, overlay, onPassed, resultState, streak, hintBoardJson), 3);
    }

    /**
     * The exam's completion of an answer (PuzzleCompletion) as a coroutine block: the round's hint controller stops
     * at the verdict, the feedback line takes the nudge or aside, a hint opened this round makes a right answer
     * HINTED. The streak label reads the counter itself, so nothing more follows a right answer (onStreak).
     */
    static kotlin.jvm.functions.Function2 completeExam(PuzzleBoard training, ItemState value, AnswerInput answer,
            BoardController controller, MutableState boardState, ExamRound round, MutableState feedbackState, Set passed,
            String technique, PraiseOverlay overlay, Function1 onPassed, MutableState resultState, RefreshAction streak,
            MutableState hintBoardJson) {
        // controller::clear is the stop hook, feedbackState fills both feedback positions, and the
        // onStreak hook does nothing. Whether the controller had started is read at this call and
        // wrapped in a new state.
        PuzzleCompletion completion = new PuzzleCompletion(training, value, answer, controller::clear, boardState, round.verdict,
                feedbackState, feedbackState, () -> kotlin.Unit.INSTANCE, passed, technique, overlay, onPassed, resultState,
                MutableStates.mutableStateOf(Boolean.valueOf(controller.isStarted())), streak, hintBoardJson);
        // The returned block ignores its scope argument and just runs the completion with the
        // coroutine's continuation.
        return (scope, continuation) -> completion.invoke((kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Draws one streak dot: a colored circle with a check icon when filled, a muted border 2 wide
     * when empty, scaled through a remembered animatable.
     */
    public static final void ProgressDot(boolean filled, long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1363367468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(filled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The corner radius is a quarter of the size, so a size of 16 gives 4.
            CornerShape shape = CornerShapes.rounded(size / 4.0F);
            boolean reducedMotion = (Boolean) composer.consume(AppLocals.LocalReducedMotion);
            Object scaleValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (scaleValue == empty) {
                // The scale starts at 1 and is remembered once; it is handed to the effect and to
                // the layer lambda below.
                scaleValue = Collections2.animatable(1.0F);
                composer.updateRememberedValue(scaleValue);
            }
            AnimatableFloat scale = (AnimatableFloat) scaleValue;
            Object filledValue = composer.rememberedValue();
            if (filledValue == empty) {
                // Holds the filled value from the first composition; the effect receives it along
                // with the current filled value.
                filledValue = States.mutableStateOf(filled);
                composer.updateRememberedValue(filledValue);
            }
            MutableState wasFilled = (MutableState) filledValue;
            Boolean filledKey = filled;
            // The effect is rebuilt when filled reads 4 at bits 1-3, when reduced motion changes,
            // or when a different animatable is remembered.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changed(reducedMotion) | composer.changedInstance(scale);
            Object effectValue = composer.rememberedValue();
            AnimatableFloat animatedScale;
            if (!effectChanged && effectValue != empty) {
                animatedScale = scale;
            } else {
                DotAnimationEffect effect = new DotAnimationEffect(filled, reducedMotion, animatedScale = scale, wasFilled, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            // Keyed on filled, so the effect is launched again each time the dot fills or empties.
            Collections2.launchedEffect((SuspendBlock) effectValue, composer, filledKey);
            Modifier2 emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 sized = Size2.size(emptyModifier, size);
            boolean scaleChanged = composer.changedInstance(animatedScale);
            Object layerValue = composer.rememberedValue();
            if (scaleChanged || layerValue == empty) {
                // The layer lambda holds the animatable, so graphicsLayer reads the scale when
                // drawing.
                layerValue = new LayerLambdas(animatedScale, (byte) 5);
                composer.updateRememberedValue(layerValue);
            }
            Modifier2 clipped = Arrangements.clip(ModifierEffects.graphicsLayer(sized, (Function1) layerValue), shape);
            Modifier2 fill;
            // The filled branch closes its replace group before building the background, while the
            // empty branch reads the theme inside its group; each branch opens exactly one group.
            if (filled) {
                composer.startReplaceGroup(-231091514);
                composer.end(false);
                fill = Backgrounds.background(emptyModifier, color, Borders.circleShape);
            } else {
                composer.startReplaceGroup(-231090413);
                fill = Borders.border(emptyModifier, 2.0F, ((BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme)).muted, shape);
                composer.end(false);
            }
            Modifier2 dotModifier = Modifier4.wrap(clipped.then(fill));
            BoxMeasurePolicy policy = Boxes.measurePolicy(UiNodes.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Arrangement.materialize(composer, dotModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            CountOps.update(UiNodes.setMeasurePolicy, composer, policy);
            CountOps.update(UiNodes.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            CountOps.update(UiNodes.setCompositeKeyHash, composer, integer);
            CountOps.applyHash(composer, UiNodes.applyHash);
            CountOps.update(UiNodes.setModifier, composer, materialized);
            if (filled) {
                composer.startReplaceGroup(520710018);
                Painter check = Buttons.checkIcon();
                List palette = ColorUtils.palette;
                long tint = ColorUtils.contentColor(color);
                // The check icon is 80% of the dot (12.8 for a size of 16), tinted with the
                // content color chosen for the dot color.
                IconViews.Icon(check, null, Size2.size(emptyModifier, 0.8F * size), tint, composer, 48, 0);
            } else {
                composer.startReplaceGroup(520808040);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressDotRestart(size, changed, color, filled);
        }
    }

    /**
     * Draws total dots in a row and fills those whose index is below shown, a remembered counter
     * handed to StreakCountEffect; description becomes the row's semantics.
     */
    public static final void StreakBar(int count, int total, long color, String description, Modifier2 modifier, boolean animateLast,
            float dotSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2018167378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        // Defaults bit 0x10 marks the modifier as omitted: its slot is set static and
        // EmptyModifier is used in the body. Bit 0x20 does the same for animateLast, which then
        // becomes false.
        int modifierDefault = defaults & 0x10;
        Modifier2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            usedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            usedModifier = modifier;
        }
        int animateDefault = defaults & 0x20;
        if (animateDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(animateLast) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(dotSize) ? 1048576 : 524288;
        }
        // Seven slots; all unchanged gives 599186, the value for the 0x92493 mask.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (animateDefault != 0) {
                animateLast = false;
            }
            // count is clamped to 0..total, so 5 of 3 gives 3 and -2 gives 0.
            int clamped = Ranges.coerceIn(count, 0, total);
            Object counterValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (counterValue == empty) {
                // When animating, the last dot starts empty and is filled by the effect
                int initial = animateLast ? clamped - 1 : clamped;
                // Created once and not reset here when count changes; clamped 3 with animateLast
                // starts at 2, and clamped 0 starts at -1, which fills no dot.
                RefreshAction created = new RefreshAction(initial);
                composer.updateRememberedValue(created);
                counterValue = created;
            }
            RefreshAction shown = (RefreshAction) counterValue;
            Integer countKey = clamped;
            // The effect is rebuilt when animateLast's slot reads 131072 or the clamped count
            // differs, and it is launched again on a new clamped count, since that is its key.
            boolean effectChanged = (dirty & 0x70000) == 131072 | composer.changed(clamped);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new StreakCountEffect(animateLast, clamped, shown, null);
                composer.updateRememberedValue(effectValue);
            }
            Collections2.launchedEffect((SuspendBlock) effectValue, composer, countKey);
            // The semantics lambda holds description and is rebuilt when description's slot at
            // bits 10-12 reads 2048.
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsValue == empty) {
                semanticsValue = new SemanticsLambdas(description, (byte) 15);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 rowModifier = Semantics.semantics(usedModifier, (Function1) semanticsValue);
            // Dots are spaced a quarter of the dot size apart (4 for a size of 16) and centered
            // vertically.
            be1 rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(dotSize / 4.0F, true, new SpacingLambdas((byte) 17)),
                    UiNodes.rowVerticalCenter, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Arrangement.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            CountOps.update(UiNodes.setMeasurePolicy, composer, rowPolicy);
            CountOps.update(UiNodes.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            CountOps.update(UiNodes.setCompositeKeyHash, composer, integer);
            CountOps.applyHash(composer, UiNodes.applyHash);
            CountOps.update(UiNodes.setModifier, composer, materialized);
            composer.startReplaceGroup(-323093503);
            // Dot i is filled when i < shown, so shown 2 with total 3 fills the first two; a total
            // of 0 draws no dots.
            for (int index = 0; index < total; index++) {
                // dirty >> 3 & 0x70 moves color from bits 7-9 to ProgressDot's 4-6, and dirty >>
                // 12 & 0x380 moves dotSize from 19-21 to 7-9; filled's slot stays 0, so each dot
                // compares it.
                ProgressDot(index < shown.getInt(), color, dotSize, composer, dirty >> 3 & 0x70 | dirty >> 12 & 0x380);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderTask(count, total, color, description, (Modifier4) usedModifier, animateLast, dotSize, changed, defaults);
        }
    }

    /**
     * Wraps a Screen whose content lambda is built from intro and content.
     */
    public static final void TrainingPage(String title, String subtitle, String intro, Func0 onBack, ComposableBlock content,
            Composer composer, int changed) {
        composer.startRestartGroup(1468816439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // title and subtitle are asked of the composer only when their slots are 0; intro and
        // onBack are always asked.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty)
                | (composer.changed(intro) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // title and subtitle keep their slots, onBack moves from bits 10-12 to 7-9, and
            // 0x30000 marks the content lambda's slot at bits 16-18 as static.
            ActionComposables.Screen(title, subtitle, onBack, null, null,
                    Collections2.composableLambda(-713307651, new TrainingPageContent(intro, content, (byte) 13), composer), composer,
                    flags & 0xe | 0x30000 | flags & 0x70 | flags >> 3 & 0x380, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposerCall(title, subtitle, intro, onBack, content, changed);
        }
    }

    /**
     * A full-width card row: a check icon when passed, or a spacer of the same size so text lines
     * up, then a gap of 10 and a column with the title, an optional subtitle and, when total > 0,
     * a progress bar. The row is clickable only when onClick is non-null.
     */
    public static final void ResultCard(String title, String subtitle, boolean passed, int progress, int total, Func0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(971781233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyText = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty)
                | (composer.changed(passed) ? 256 : 128);
        // Defaults bits 8 and 0x10 mark progress and total as omitted; their slots are set static
        // and both become 0 in the body, which hides the progress bar.
        int progressDefault = defaults & 8;
        int dirtyProgress;
        if (progressDefault != 0) {
            dirtyProgress = dirtyText | 0xc00;
        } else {
            dirtyProgress = dirtyText | (composer.changed(progress) ? 2048 : 1024);
        }
        int totalDefault = defaults & 0x10;
        int dirtyTotal;
        if (totalDefault != 0) {
            dirtyTotal = dirtyProgress | 0x6000;
        } else {
            dirtyTotal = dirtyProgress | (composer.changed(total) ? 16384 : 8192);
        }
        int flags = dirtyTotal | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            if (progressDefault != 0) {
                progress = 0;
            }
            if (totalDefault != 0) {
                total = 0;
            }
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            Modifier2 clickModifier = EmptyModifier.INSTANCE;
            Modifier2 background = ActionComposables.background(Size2.fillMaxWidth(clickModifier, 1.0F), theme.surface);
            Modifier2 base;
            // base stays EmptyModifier for the icon, the spacers and the column; only
            // clickModifier picks up the click handler.
            if (onClick != null) {
                base = clickModifier;
                clickModifier = Arrangements.clickable(base, false, null, null, onClick, 15);
            } else {
                base = clickModifier;
            }
            // The background sits outside the click modifier and the padding of 14 comes after
            // both, so the whole padded card responds to taps.
            Modifier2 rowModifier = Arrangement.padding(background.then(clickModifier), 14.0F);
            VerticalAlignment rowTop = UiNodes.rowTop;
            be1 rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowTop, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Measurer2 localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Arrangement.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            CountOps.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            CountOps.update(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            CountOps.update(setKeyHash, composer, integer);
            HashApplier applyHash = UiNodes.applyHash;
            CountOps.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodes.setModifier;
            CountOps.update(setModifier, composer, materialized);
            if (passed) {
                composer.startReplaceGroup(-1578239590);
                Painter check = Buttons.checkIcon();
                long accent = theme.accent;
                IconViews.Icon(check, "Passed", Size2.size(base, 20.0F), accent, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1574928311);
                // Keeps the icon's 20-wide space when the card is not passed.
                Saveables.Spacer(composer, Size2.size(base, 20.0F));
                composer.end(false);
            }
            Saveables.Spacer(composer, Size2.width(base, 10.0F));
            Box2 columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, UiNodes.columnStart, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Measurer2 columnLocalMap = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = Arrangement.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CountOps.update(setMeasurePolicy, composer, columnPolicy);
            CountOps.update(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.setCompositeHash(columnHash, composer, setKeyHash, composer, applyHash);
            CountOps.update(setModifier, composer, columnModifier);
            CompositionLocalRef typographyLocal = TypographyLocals.LocalTypography;
            Style titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
            // flags & 0xe passes title's slot through unchanged.
            TextComposables.Text(title, null, theme.onSurface, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    flags & 0xe, 0, 131066);
            if (subtitle != null) {
                composer.startReplaceGroup(-305086093);
                Style captionStyle = ((Typography) composer.consume(typographyLocal)).captionStyle;
                // flags >> 3 & 0xe moves subtitle's slot from bits 4-6 to the Text's first slot.
                TextComposables.Text(subtitle, null, theme.muted, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                        flags >> 3 & 0xe, 0, 131066);
            } else {
                composer.startReplaceGroup(-305001525);
            }
            composer.end(false);
            // The progress bar is drawn only for a positive total, so a card with a defaulted
            // total shows none.
            if (total > 0) {
                composer.startReplaceGroup(2068372072);
                Modifier2 dotsModifier = Arrangement.paddingSides(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                int shifted = flags >> 9;
                // flags >> 9 moves progress from bits 10-12 to 1-3 and total from 13-15 to 4-6;
                // 0x180 marks the modifier slot static.
                ProgressDots(progress, total, dotsModifier, composer, shifted & 0xe | 0x180 | shifted & 0x70);
            } else {
                composer.startReplaceGroup(-304928117);
            }
            composer.end(false);
            // These two ends close the column node and then the row node, the reverse of the order
            // they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ResultCardRestart(title, subtitle, passed, progress, total, onClick, changed, defaults);
        }
    }

    /**
     * The top training list: a TrainingPage with a fixed title, subtitle and intro, whose content
     * is built from passed and onOpen.
     */
    public static final void TrainingScreen(Set passed, Function1 onOpen, Func0 onBack, Composer composer, int changed) {
        passed.getClass();
        onOpen.getClass();
        onBack.getClass();
        composer.startRestartGroup(608659470);
        // Three slots: passed at bits 1-3, onOpen at 4-6 and onBack at 7-9; 146 means all three
        // are unchanged.
        int dirty = (composer.changed(passed) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty << 3 & 0x1c00 moves onBack from bits 7-9 to TrainingPage's 10-12; 0x6036 marks
            // the constant title, subtitle and content-lambda slots as static, while intro's slot
            // stays 0.
            TrainingPage("Training", "Practise what the hints teach",
                    "Pick a puzzle, then a technique, and practise it on real boards. Get 3 right in a row to pass it.",
                    onBack, Collections2.composableLambda(-1842558025, new TrainingListContent(passed, onOpen, (byte) 26), composer), composer,
                    dirty << 3 & 0x1c00 | 0x6036);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchLambda(onBack, changed, passed, onOpen, (byte) 14);
        }
    }

    /**
     * Returns null for a null string and for any failure while parsing, so a missing or bad hint
     * JSON hides the hint layer instead of throwing.
     */
    public static final Cheer decodeBoard(String encoded) {
        Cheer board = null;
        Object decoded = null;
        if (encoded != null) {
            Object result;
            try {
                result = (Cheer) json.decodeFromString((Deserializer) Cheer.Companion.serializer(), encoded);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            if (!(result instanceof ResultFailure)) {
                decoded = result;
            }
            board = (Cheer) decoded;
            decoded = board;
        }
        return board;
    }

    // Hints that become available only once this technique is passed
    public static final List unlockedByPassing(PuzzleBoard training, Set passed, String technique) {
        // Nothing can newly unlock from a technique that already counts as passed.
        if (training.isPassed(technique, passed)) {
            return EmptyList.INSTANCE;
        }
        String id = training.puzzle.getId();
        PuzzleBoard defaultTraining = Trainings.defaultTraining;
        // The would-be passed set adds "id|technique", the same key format the exam screen builds.
        LinkedHashSet passedAfter = Sets.plus(passed, new StringBuilder(id).append("|").append(technique).toString());
        ArrayList allHints = Hints.all;
        ArrayList unlocked = new ArrayList<>();
        int size = allHints.size();
        int index = 0;
        int hintIndex = 0;
        while (hintIndex < size) {
            Object hint = allHints.get(hintIndex);
            hintIndex++;
            Function1 condition = ((HintDefinition) hint).unlockCondition;
            // A hint counts only when its condition is false for the current set and true once
            // this technique is added; hints with no condition never count. Example: with passed
            // {"p|a"} and technique "b", a hint needing p|a and p|b is listed, and one needing
            // only p|a is not.
            if (condition != null && !(Boolean) condition.invoke(passed) && (Boolean) condition.invoke(passedAfter)) {
                unlocked.add(hint);
            }
        }
        ArrayList result = new ArrayList<>(Collections2.collectionSizeOrDefault(unlocked, 10));
        int unlockedSize = unlocked.size();
        while (index < unlockedSize) {
            Object hint = unlocked.get(index);
            index++;
            HintDefinition definition = (HintDefinition) hint;
            // Results keep the order of Hints.all, each reduced to its id, title and summary.
            result.add(new AchievementItem(definition.id, definition.title, definition.summary));
        }
        return result;
    }

    public static final float boardSizeDp(Composer composer) {
        // Board size follows the low 32 bits of the window's packed container size converted to
        // dp: 144 × size / 700, clamped to 96..144. Example: 560 gives 115.2, 400 gives 82.3 and
        // clamps to 96, and 1000 gives 205.7 and clamps to 144.
        composer.startReplaceGroup(1769009018);
        float height = ((DensityScope) composer.consume(PlatformLocals.LocalDensity)).toDp(
                (int) (((WindowInfo) (WindowInfoProvider) composer.consume(PlatformLocals.LocalWindowInfo)).containerSize() & 0xffffffffL));
        composer.end(false);
        return ((Dp) Ranges.clamp(new Dp(height / 700.0F * 144.0F), new Dp(96.0F), new Dp(144.0F))).value;
    }
}
