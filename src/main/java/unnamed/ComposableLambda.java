/*
 * Packs twelve callback bodies behind one three-argument invoke, chosen by the kind byte and fed
 * by four captured objects that each branch casts to its own types. Kinds 0, 1, 2, 4 and 9 take a
 * scope, a Composer and change flags, build UI and return Unit. Kind 3 fills accessibility text
 * for one of three items. Kinds 5 to 8, kind 10 and the default branch turn a key event into
 * selection or board changes and return whether the key was handled. A constructor must pair its
 * kind with objects that match that branch's casts, or invoke fails with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.joebywan.daybook.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// One class for several captured lambdas; kind selects which body invoke runs.
public final class ComposableLambda implements CellFunction {
    /**
     * Branch selector for invoke: 0 through 10 each have their own case, and any other value runs
     * the default grid-car branch.
     */
    public final byte kind;
    /**
     * Captured values shared by all kinds but cast differently in each branch; for kind 10, for
     * example, first is the CalculatorState, second the ActionFunction, and third and fourth are
     * MutableStates.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 10 constructor: boardSelection is stored in second and player in fourth, which is the
     * layout that case 10 casts from.
     */
    public ComposableLambda(CalculatorState function2, MutableState player, ActionFunction boardSelection, MutableState boardSelectedColors) {
        kind = 10;
        first = function2; fourth = player; second = boardSelection; third = boardSelectedColors;
    }

    /**
     * Composable kinds read p0 as their scope, p1 as the Composer and p2 as change flags; key
     * kinds read p0 as a CellMask and p1 and p2 as Booleans. A branch that reaches
     * WhenBranches.noMatch returns null instead of Unit or a Boolean.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Fill fill = Fill.INSTANCE;
        // Compared with every rememberedValue result below; a match means the slot holds nothing
        // yet, so the value is built and stored with updateRememberedValue.
        EmptyMarker empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
        // Builds a lazy item layout, caching its item factory and layout state. When figureAction
        // is set, it also caches a prefetch scheduler, a state binding and an effect job. The
        // rememberedValue/updateRememberedValue pairs follow Compose's positional memoization, so
        // their order must not vary between compositions.
        case 0: {
            ActionRunner figureAction = (ActionRunner) first;
            UiModifier modifier = (UiModifier) second;
            SlotHolder onGeneratedActionChange = (SlotHolder) third;
            MutableState resetTrigger = (MutableState) fourth;
            ScopeOwner manager = (ScopeOwner) p0;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == empty) {
                // Built only while the slot is empty, with no change check, so later compositions
                // keep the first manager and resetTrigger even if different ones arrive.
                ItemProviderLambda resetAction = new ItemProviderLambda(resetTrigger);
                rememberedLambda = new ItemContentFactory(manager, resetAction);
                composer.updateRememberedValue(rememberedLambda);
            }

            ItemContentFactory savedState = (ItemContentFactory) rememberedLambda;
            Object rememberedSaver = composer.rememberedValue();
            if (rememberedSaver == empty) {
                // Also built once: a reuse policy pointing at savedState, wrapped in the
                // ItemLayoutState that the layout call receives.
                ItemReusePolicy pairSaver = new ItemReusePolicy();
                pairSaver.kind = savedState;
                long[] emptyMap = qk2.a;
                pairSaver.producer = new kt1();
                rememberedSaver = new ItemLayoutState(pairSaver);
                composer.updateRememberedValue(rememberedSaver);
            }

            ItemLayoutState gameState = (ItemLayoutState) rememberedSaver;
            // Each X call on this path is matched by a later q(false) on the same path; keep them
            // paired when adding or removing branches.
            if (figureAction != null) {
                composer.X(1743490539);
                composer.X(887527095);
                PrefetchScheduler scheduler;
                String fingerprint = Build.FINGERPRINT;
                // Under Robolectric no View is consulted, and a RobolectricScheduler is remembered
                // once.
                if (fingerprint != null && fingerprint.equals("robolectric")) {
                    composer.X(1345548711);
                    Object rememberedScheduler = composer.rememberedValue();
                    if (rememberedScheduler == empty) {
                        rememberedScheduler = new RobolectricScheduler();
                        composer.updateRememberedValue(rememberedScheduler);
                    }
                    scheduler = (RobolectricScheduler) rememberedScheduler;
                    composer.q(false);
                } else {
                    composer.X(1345729441);
                    View view = (View) composer.consume(CompositionLocals.localSlot);
                    // A different View from the previous composition, or an empty slot, triggers
                    // the tag lookup; otherwise the remembered scheduler is reused without
                    // touching the View.
                    boolean viewChanged = composer.changed(view);
                    Object rememberedScheduler = composer.rememberedValue();
                    if (viewChanged || rememberedScheduler == empty) {
                        Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                        PrefetchScheduler existing = null;
                        // A tag of any other type counts as no tag and is overwritten by setTag
                        // below.
                        if (tag instanceof PrefetchScheduler) {
                            existing = (PrefetchScheduler) tag;
                        }

                        // Reuse the scheduler stored on the view, or create and store one.
                        if (existing == null) {
                            rememberedScheduler = new ViewPrefetchScheduler(view);
                            view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                        } else {
                            rememberedScheduler = existing;
                        }

                        composer.updateRememberedValue(rememberedScheduler);
                    }

                    scheduler = (PrefetchScheduler) rememberedScheduler;
                    composer.q(false);
                }

                composer.q(false);
                Object[] keys = {figureAction, savedState, gameState, scheduler};
                // Plain | rather than || runs every changed check even after one returns true, so
                // each key is compared on every pass; any change builds a new binding.
                boolean keysChanged = composer.changed(figureAction) | composer.changedInstance(savedState) | composer.changedInstance(gameState) | composer.changedInstance(scheduler);
                Object rememberedBinding = composer.rememberedValue();
                if (keysChanged || rememberedBinding == empty) {
                    StateBindingLambda binding = new StateBindingLambda(figureAction, savedState, gameState, scheduler, (byte) 5);
                    composer.updateRememberedValue(binding);
                    rememberedBinding = binding;
                }

                ActionFunction effect = (ActionFunction) rememberedBinding;
                // The effect job is keyed on the key count followed by each of the same four keys,
                // so a change in any one of them replaces the job.
                Object[] effectKeys = Arrays.copyOf(keys, 4);
                boolean effectKeysChanged = composer.changed(effectKeys.length);

                for (int index = 0; index < effectKeys.length; ++index) {
                    Object curKey = effectKeys[index];
                    effectKeysChanged |= composer.changed(curKey);
                }

                Object rememberedJob = composer.rememberedValue();
                if (effectKeysChanged || rememberedJob == empty) {
                    ComposeEffectJob runner = new ComposeEffectJob(effect);
                    composer.updateRememberedValue(runner);
                }

                composer.q(false);
            } else {
                composer.X(1744076749);
                composer.q(false);
            }

            int defaultValue = LayoutConstants.DEFAULT;
            // With a figureAction the caller's modifier is extended by a RunnerModifier; without
            // one, modifierWithGesture is null and the plain modifier is used.
            UiModifier modifierWithGesture = figureAction != null ? modifier.then(new RunnerModifier(figureAction)) : null;
            UiModifier modifier3 = modifierWithGesture != null ? modifierWithGesture : modifier;
            // The slot callback is rebuilt when savedState or onGeneratedActionChange changes,
            // then handed to the lazy layout together with gameState and the chosen modifier.
            boolean callbackKeysChanged = composer.changed(savedState) | composer.changed(onGeneratedActionChange);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackKeysChanged || rememberedCallback == empty) {
                rememberedCallback = new SlotCallback(savedState, onGeneratedActionChange, (byte) 14);
                composer.updateRememberedValue(rememberedCallback);
            }

            LazyLayouts.layout(gameState, modifier3, (Function2) rememberedCallback, composer, 8);
            return unit;
        }
        // Renders a labelled control row: title is invoked to get the label text, which must not
        // be blank, and the row receives the scope plus the captured row content and layout data.
        case 1: {
            Function2 title = (Function2) first;
            ControlOptions options = (ControlOptions) second;
            CellFunction centerSecondaryControlRow = (CellFunction) third;
            Supplier layoutData = (Supplier) fourth;
            ControlScope properties = (ControlScope) p0;
            Composer composer = (Composer) p1;
            int flags = (Integer) p2;
            // Unless bit 2 or bit 4 (mask 6) is already set, record whether the scope changed: 4
            // if it did, 2 if not. The same step appears in kinds 2, 4 and 9.
            if ((flags & 6) == 0) {
                flags |= composer.changed(properties) ? 4 : 2;
            }

            // (flags & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear. For
            // example, incoming 16 with an unchanged scope gives 18, so O gets false; incoming 0
            // gives 2 or 4, so O gets true. When O returns false, the body is skipped with
            // skipToGroupEnd.
            if (composer.O(flags & 1, (flags & 19) != 18)) {
                String value = (String) title.invoke(composer, 0);
                if (ListUtils.isBlank(value)) {
                    Errors.illegalArgument("Label must not be blank");
                }

                options.getClass();
                // Shifting by 9 and masking with 7168 moves the scope's change bits 2, 4 and 8 to
                // 1024, 2048 and 4096 and drops all other bits; for example, flags 4 or 5 both
                // become 2048.
                LabeledRows.labeledRow(value, Boolean.TRUE, properties, centerSecondaryControlRow, layoutData, composer, flags << 9 & 7168);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        // Fits the sample domino board into the incoming constraints, caches its measured clue
        // labels, and draws it on a canvas sized to the grid plus the label rows.
        case 2: {
            Density density = (Density) first;
            BoardColorScheme boardColorScheme = (BoardColorScheme) second;
            int[] boardColorsByCell = (int[]) third;
            TextMeasurer textMeasurer = (TextMeasurer) fourth;
            ConstraintsScope scope = (ConstraintsScope) p0;
            Composer composer = (Composer) p1;
            int flags = (Integer) p2;
            scope.getClass();
            if ((flags & 6) == 0) {
                flags |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.O(flags & 1, (flags & 19) != 18)) {
                DominoesPuzzle gridState = DominoesPuzzle.INSTANCE;
                GridState place = DominoesPuzzle.SAMPLE_BOARD;
                GridMetrics layout = new GridMetrics(DominoesPuzzle.computeLayout(place, density.C(scope.getMaxWidth()), density.C(scope.getMaxHeight()), density.getDensity(), false));
                float cellSize = layout.cellSize;
                // Labels are remeasured only when cellSize changes; a new textMeasurer or density
                // on its own reuses the cached map.
                boolean cellSizeChanged = composer.changed(cellSize);
                Object label = composer.rememberedValue();
                if (cellSizeChanged || label == empty) {
                    label = DominoesPuzzle.measureClueLabels(textMeasurer, place, cellSize, (DensityScope) density);
                    composer.updateRememberedValue(label);
                }

                Map clock = (Map) label;
                float width = density.B0(layout.width());
                // Grid height is rowCount plus 0.38 cells: 5 rows at cellSize 40 give 5.38 × 40 =
                // 215.2.
                float gridHeight = (layout.rowCount + 0.3F + 0.08F) * cellSize;
                float labelHeight;
                // With no labels the label band is 0; otherwise it is 1.8 label sizes per row plus
                // 0.4 of one, e.g. 2 rows at size 10 give 36 + 4 = 40.
                if (layout.labelCount == 0) {
                    labelHeight = 0.0F;
                } else {
                    float labelSize = layout.labelSize;
                    labelHeight = layout.labelRows * 1.8F * labelSize + 0.4F * labelSize;
                }

                // Width and the summed height both go through density.B0 before the canvas size is
                // fixed.
                UiModifier sized = SizeModifiers.size(fill, width, density.B0(labelHeight + gridHeight));
                boolean drawKeysChanged = composer.changed(layout) | composer.changedInstance(boardColorScheme) | composer.changedInstance(boardColorsByCell) | composer.changedInstance(clock);
                Object drawLambda = composer.rememberedValue();
                if (drawKeysChanged || drawLambda == empty) {
                    // The draw lambda receives the inner layout.layout, while the change check
                    // above compares the GridMetrics wrapper.
                    drawLambda = new StateDispatcher(layout.layout, boardColorScheme, boardColorsByCell, clock);
                    composer.updateRememberedValue(drawLambda);
                }

                Draw.canvas(sized, (ActionFunction) drawLambda, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        // Fills accessibility text for one of three items chosen by ordinal; only item 0 also gets
        // a selection-state property, whose text names onPrimary's title as the double-tap target
        // when the item is selected.
        case 3: {
            GameMode boardAspectRatio = (GameMode) first;
            GameMode onPrimary = (GameMode) second;
            String inlinedValues = (String) third;
            String instance1 = (String) fourth;
            NullableSource physical = (NullableSource) p0;
            TextSource item = (TextSource) p1;
            boolean selected = (Boolean) p2;
            physical.getClass();
            item.getClass();
            switch (item.ordinal()) {
                case 0: {
                    AccessibilityCompat.setContentDescription(physical, boardAspectRatio.title);
                    String stateText = selected ? "Selected, double-tap for ".concat(onPrimary.title) : "Not selected";
                    AccessibilityProperty stateKey = AccessibilityKey.SELECTION_STATE;
                    PropertyReference property = AccessibilityCompat.PROPERTIES[0];
                    stateKey.getClass();
                    physical.set(stateKey, stateText);
                    break;
                }
                case 1:
                    AccessibilityCompat.setContentDescription(physical, "Levels, ".concat(inlinedValues));
                    break;
                case 2:
                    AccessibilityCompat.setContentDescription(physical, "Training, " + instance1 + " courses graduated");
                    break;
                // An unknown ordinal goes to WhenBranches.noMatch and, if that call returns,
                // invoke returns null.
                default:
                    WhenBranches.noMatch();
                    unit = null;
            }

            return unit;
        }
        // Draws the large sample loop board in a square whose side is the smaller of max width and
        // max height, caching the number labels and the draw lambda.
        case 4: {
            ScreenDensity density = (ScreenDensity) first;
            SharedHolders accessors = (SharedHolders) second;
            BoardInfo boardTheme = (BoardInfo) third;
            TextLayoutFactory measurer = (TextLayoutFactory) fourth;
            ConstraintsScope scope = (ConstraintsScope) p0;
            Composer composer = (Composer) p1;
            int flags = (Integer) p2;
            scope.getClass();
            if ((flags & 6) == 0) {
                // Same flag rule as kind 1, written with the condition negated.
                flags |= !composer.changed(scope) ? 2 : 4;
            }

            if (composer.O(flags & 1, (flags & 19) != 18)) {
                float value = scope.getMaxWidth();
                DpValue data = new DpValue(value);
                float layoutData = ((DpValue) BoardGeometry.minOf(scope.getMaxHeight(), data)).value;
                LoopPuzzle formatter = LoopPuzzle.INSTANCE;
                // Cell size divides the side among size + 1 cells before density.C is applied,
                // e.g. side 300 with a board of size 5 gives 50.
                float layout = density.C(layoutData / (((BoardState3) LoopPuzzle.sampleBoardsLarge.getValue()).size + 1));
                // Labels are rebuilt when the cell size or accessors change; the canvas lambda
                // additionally depends on boardTheme and on the label list itself.
                boolean labelKeysChanged = composer.changed(layout) | composer.changed(accessors);
                Object rememberedLabels = composer.rememberedValue();
                if (labelKeysChanged || rememberedLabels == empty) {
                    rememberedLabels = LoopPuzzle.buildNumberLabels(measurer, layout, density, accessors);
                    composer.updateRememberedValue(rememberedLabels);
                }

                List list = (List) rememberedLabels;
                UiModifier box = SizeModifiers.squareSize(fill, layoutData);
                boolean drawKeysChanged = composer.changed(layout) | composer.changedInstance(list) | composer.changed(boardTheme);
                Object drawLambda = composer.rememberedValue();
                if (drawKeysChanged || drawLambda == empty) {
                    drawLambda = new BrushDrawLambda(layout, boardTheme, list, (byte) 2);
                    composer.updateRememberedValue(drawLambda);
                }

                Draw.canvas(box, drawLambda, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        // Handles a key for a grid of requestState.rows by columns cells. A key that moveSelection
        // maps to a cell moves the selection, a digit key picks the value to place, and the select
        // key writes that value into the selected cell. Any other key returns false.
        case 5: {
            RequestState requestState = (RequestState) first;
            ActionFunction onIntChange = (ActionFunction) second;
            MutableState mutableIntState = (MutableState) fourth;
            RefreshAction onBooleanChange = (RefreshAction) third;
            CellMask mask = (CellMask) p0;
            ((Boolean) p1).getClass();
            boolean isRepeat = (Boolean) p2;
            // A non-null result is the new selected index and ends handling; null means the key
            // did not move the selection.
            Number moved = CellUtils.moveSelection((Integer) mutableIntState.getValue(), mask.key, requestState.rows, requestState.columns);
            boolean handled;
            if (moved != null) {
                mutableIntState.setValue(moved.intValue());
                handled = true;
            } else {
                long key = mask.key;
                int maxValue = requestState.maxValue;
                boolean isSelect = CellUtils.isSelectKey(key);
                Empty2 select = Empty2.INSTANCE;
                Object player;
                if (isSelect) {
                    player = select;
                } else {
                    Integer digit = CellUtils.digitOf(key);
                    if (digit != null) {
                        int digitValue = digit;
                        // Digits are accepted only in 1..maxValue and stored zero-based: with
                        // maxValue 6, key 3 stores index 2 and key 7 is unhandled.
                        if (1 <= digitValue && digitValue <= maxValue) {
                            player = new NumberKey(digitValue - 1);
                        } else {
                            player = null;
                        }
                    } else {
                        player = null;
                    }
                }

                if (player != null) {
                    if (player instanceof NumberKey) {
                        onBooleanChange.setIntValue(((NumberKey) player).index);
                        handled = true;
                    } else {
                        if (!player.equals(select)) {
                            WhenBranches.noMatch();
                            return null;
                        }

                        Integer block = (Integer) mutableIntState.getValue();
                        // Select with no cell selected is reported as unhandled.
                        if (block == null) {
                            handled = false;
                        } else {
                            int index = block;
                            // A repeated select press is consumed without writing. Otherwise, the
                            // chosen value is written only when it differs from the cell's current
                            // value, so re-selecting the same value sends no onIntChange.
                            if (!isRepeat) {
                                int current = onBooleanChange.getIntValue();
                                Object result = null;
                                if (((Number) requestState.values.get(index)).intValue() != current) {
                                    result = requestState.withValue(index, current);
                                }
                                if (result != null) {
                                    onIntChange.invoke(result);
                                }
                            }

                            handled = true;
                        }
                    }
                } else {
                    handled = false;
                }
            }

            return handled;
        }
        // Turns a key into a pearls-board action through PearlsKeys, passing the cursor, the drag
        // flag and bound references to state's tap and drag. It then stores the new cursor and
        // flag and reports a new board.
        case 6: {
            PearlsState state = (PearlsState) first;
            ActionFunction onStateChange = (ActionFunction) second;
            MutableState actionIndex = (MutableState) fourth;
            MutableState moveCounter = (MutableState) third;
            CellMask mask = (CellMask) p0;
            boolean mode = (Boolean) p1;
            boolean isActive = (Boolean) p2;
            Object targetPosition = PearlsKeys.map(mask.key, mode);
            if (targetPosition != null) {
                // While isActive is true the key is consumed with no action, unless it maps to a
                // PuzzleSubstate whose ignoreRepeat is false.
                if (isActive && (!(targetPosition instanceof PuzzleSubstate) || ((PuzzleSubstate) targetPosition).ignoreRepeat)) {
                    return true;
                }

                Integer integer = (Integer) actionIndex.getValue();
                boolean dragging = (Boolean) moveCounter.getValue();
                PearlsKeyResult pearlsKeyResult = PearlsKeys.handle(state.board, integer, dragging, targetPosition, state,
                        new BoundMethodReference(1, state, PearlsState.class, "tap", "tap(I)Lcom/example/daybook/puzzles/PearlsState;", 0, (byte) 12),
                        new BoundMethodReference(1, state, PearlsState.class, "drag", "drag(Ljava/util/List;)Lcom/example/daybook/puzzles/PearlsState;", 0, (byte) 13));
                Integer newActionCount = pearlsKeyResult.cursor;
                Boolean newIsCorrect = pearlsKeyResult.armed;
                boolean block = newIsCorrect;
                PearlsState newState = pearlsKeyResult.board;
                new PearlsKeyResult(newActionCount, block, newState);
                actionIndex.setValue(newActionCount);
                moveCounter.setValue(newIsCorrect);
                // onStateChange fires only when handle returns a different PearlsState instance;
                // the cursor and the drag flag are written either way.
                if (newState != state) {
                    onStateChange.invoke(newState);
                }

                return true;
            }

            return false;
        }
        // Moves the selection over a card grid that has 4 columns for exactly 12 cards and 3
        // otherwise, and taps the selected card on the select key.
        case 7: {
            GameState state = (GameState) first;
            ActionFunction onStateChange = (ActionFunction) second;
            MutableState actionIndex = (MutableState) fourth;
            RefreshAction onActionIndexChange = (RefreshAction) third;
            CellMask mask = (CellMask) p0;
            ((Boolean) p1).getClass();
            boolean isActive = (Boolean) p2;
            Integer current = (Integer) actionIndex.getValue();
            long key = mask.key;
            SetsGame reducer = SetsGame.INSTANCE;
            List cards = state.cards;
            int size = cards.size();
            int columns;
            if (size == 12) {
                columns = 4;
            } else {
                columns = 3;
            }

            // Rows are the ceiling of size / columns: 15 cards give 3 columns and (15 + 2) / 3 = 5
            // rows, while 12 cards give 4 columns and 3 rows.
            Number moved = CellUtils.moveSelection(current, key, (size + columns - 1) / columns, cards.size() == 12 ? 4 : 3);
            if (moved != null) {
                int index = moved.intValue();
                int last = cards.size() - 1;
                // The last grid row can be partly empty, so a move past the last card is clamped:
                // with 10 cards in 3 columns, a move to index 11 selects 9.
                actionIndex.setValue(index > last ? last : index);
                return true;
            }

            Integer selected = (Integer) actionIndex.getValue();
            if (selected != null) {
                int index = selected;
                if (CellUtils.isSelectKey(mask.key)) {
                    // A repeated select (isActive true) is consumed without acting; otherwise
                    // onActionIndexChange is set to -1 before the tapped state is sent.
                    if (!isActive) {
                        onActionIndexChange.setIntValue(-1);
                        onStateChange.invoke(SetsGame.tapCard(state, index));
                    }

                    return true;
                }
            }

            return false;
        }
        // Maps a key through CellUtils.gridKeyOf to a move, digit or clear. Digits go to
        // boardGestureHandler and a clear empties mutableState, then every mapped key reaches
        // tapPhase with the current filled flag.
        case 8: {
            ActionFunction boardGestureHandler = (ActionFunction) first;
            Function2 tapPhase = (Function2) second;
            MutableState mutableState = (MutableState) fourth;
            ReadableState filledState = (MutableState) third;
            CellMask mask = (CellMask) p0;
            ((Boolean) p1).getClass();
            boolean isFilledCountValid = (Boolean) p2;
            MoveDelta fillInfo = CellUtils.gridKeyOf(9, mask.key);
            if (fillInfo != null) {
                // While isFilledCountValid is true, only GridMove results pass; other mapped keys
                // are consumed with no effect.
                if (isFilledCountValid && !(fillInfo instanceof GridMove)) {
                    return true;
                }

                if (fillInfo instanceof Digit) {
                    boardGestureHandler.invoke(((Digit) fillInfo).value);
                }

                if (fillInfo instanceof ClearMove) {
                    mutableState.setValue(null);
                }

                Boolean value = (Boolean) filledState.getValue();
                // Unboxing makes a null filled state fail here, before tapPhase is called.
                value.booleanValue();
                tapPhase.invoke(fillInfo, value);
                return true;
            }

            return false;
        }
        // Fits the tally preview board into the constraints, caches its cell labels and
        // matched-line marks, and draws them on a canvas sized in cell units.
        case 9: {
            s60 density = (s60) first;
            ColorSet theme = (ColorSet) second;
            TextLayouter measurer = (TextLayouter) third;
            List text = (List) fourth;
            ConstraintsScope scope = (ConstraintsScope) p0;
            Composer composer = (Composer) p1;
            int flags = (Integer) p2;
            scope.getClass();
            if ((flags & 6) == 0) {
                flags |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.O(flags & 1, (flags & 19) != 18)) {
                float input = scope.getMaxWidth();
                TallyPuzzle layoutManager = TallyPuzzle.INSTANCE;
                TallyState selectedNote = TallyPuzzle.PREVIEW_STATE;
                int lookupKey = selectedNote.size;
                // Cell size is the smaller of maxWidth / (size + 1.16) and maxHeight / (size +
                // 0.96); with size 4, maxWidth 516 and maxHeight 496 both give 100.
                DpValue row = new DpValue(input / (lookupKey + 0.16F + 1.0F));
                float maxHeight = scope.getMaxHeight();
                float composition = lookupKey + 0.16F;
                float heightFactor = 0.8F + composition;
                float layer = ((DpValue) BoardGeometry.minOf(maxHeight / heightFactor, row)).value;
                float topInset = density.C(layer);
                boolean insetChanged = composer.changed(topInset);
                Object rememberedLabels = composer.rememberedValue();
                if (insetChanged || rememberedLabels == empty) {
                    rememberedLabels = TallyPuzzle.buildLabels(measurer, selectedNote, topInset, density);
                    composer.updateRememberedValue(rememberedLabels);
                }

                CellLabels cellLabels = (CellLabels) rememberedLabels;
                Object rememberedMarks = composer.rememberedValue();
                // The marks are computed once with no change check, so a new text list does not
                // refresh them.
                if (rememberedMarks == empty) {
                    rememberedMarks = TallyPuzzle.linesMatched(selectedNote, text);
                    composer.updateRememberedValue(rememberedMarks);
                }

                boolean[] marks = (boolean[]) rememberedMarks;
                // The canvas spans size + 1.16 cells across and size + 0.96 cells down, matching
                // the two divisors above.
                UiModifier modifier = SizeModifiers.size(fill, (composition + 1.0F) * layer, heightFactor * layer);
                boolean drawKeysChanged = composer.changed(topInset) | composer.changedInstance(cellLabels) | composer.changedInstance(marks) | composer.changed(theme);
                Object drawLambda = composer.rememberedValue();
                if (drawKeysChanged || drawLambda == empty) {
                    drawLambda = new HintDrawLambda(topInset, cellLabels, marks, theme);
                    composer.updateRememberedValue(drawLambda);
                }

                Draw.canvas(modifier, (ActionFunction) drawLambda, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        // Handles a calculator keypad key. The key maps to an operator, a digit (only while filled
        // is false), submit or delete; the branch then edits the entry held in onEquationChange
        // and hands the resulting TileResult to TargetPuzzle.applyStep.
        case 10: {
            CalculatorState equation = (CalculatorState) first;
            MutableState onEquationChange = (MutableState) fourth;
            ActionFunction puzzle = (ActionFunction) second;
            MutableState fixedCells = (MutableState) third;
            CellMask mask = (CellMask) p0;
            boolean filled = (Boolean) p1;
            boolean isFilledCountValid = (Boolean) p2;
            long key = mask.key;
            Character operatorChar = CellUtils.operatorOf(key, filled);
            FixedKey deleteKey = FixedKey.INSTANCE;
            HighKey submitKey = HighKey.INSTANCE;
            Object keyAction;
            if (operatorChar != null) {
                char symbol = operatorChar;
                // '*', '+' and '-' map to Mul, Add and Sub; any other character that operatorOf
                // returns becomes Div.
                Operator operator = symbol != '*' ? symbol != '+' ? symbol != '-' ? Operator.Div : Operator.Sub : Operator.Add
                        : Operator.Mul;
                keyAction = new OperatorKey(operator);
            } else {
                Number digit = CellUtils.digitOf(key);
                if (digit != null) {
                    int digitValue = digit.intValue();
                    if (!filled) {
                        keyAction = new NumberInputKey(digitValue);
                    } else {
                        keyAction = null;
                    }
                } else if (CellUtils.isSubmitKey(key)) {
                    keyAction = submitKey;
                } else if (CellUtils.isDeleteKey(key)) {
                    keyAction = deleteKey;
                } else {
                    keyAction = null;
                }
            }

            boolean handled;
            if (keyAction == null) {
                handled = false;
            } else {
                // With isFilledCountValid true, a recognised key is consumed without editing
                // anything.
                if (!isFilledCountValid) {
                    CalculatorInput input = (CalculatorInput) onEquationChange.getValue();
                    input.getClass();
                    String value = input.entry;
                    TileResult result;
                    if (keyAction instanceof NumberInputKey) {
                        // Entries stay at most 4 digits with no leading zero: "12" plus 3 gives
                        // "123", an empty entry ignores 0, and "1234" ignores further digits,
                        // leaving the input unchanged.
                        if (value.length() < 4 && (value.length() != 0 || ((NumberInputKey) keyAction).digit != 0)) {
                            int appendedDigit = ((NumberInputKey) keyAction).digit;
                            CalculatorInput appended = CalculatorInput.copy(input, new StringBuilder(value).append(appendedDigit).toString(), 3);
                            result = new TileResult(appended, null, null, 6);
                        } else {
                            result = new TileResult(input, null, null, 6);
                        }
                    } else if (keyAction instanceof OperatorKey) {
                        TileResult evaluated;
                        // An operator first evaluates a non-empty entry and applies the operator
                        // only when that evaluation reports neither an error nor a notice;
                        // otherwise the evaluation result is kept as it is.
                        if (value.length() > 0) {
                            evaluated = TargetPuzzle.evaluate(equation, input);
                        } else {
                            evaluated = new TileResult(input, null, null, 6);
                        }

                        result = evaluated.error == null && evaluated.notice == null
                                ? TargetPuzzle.applyOperator(equation, evaluated.input, ((OperatorKey) keyAction).operator)
                                : evaluated;
                    } else if (keyAction.equals(submitKey)) {
                        result = value.length() > 0 ? TargetPuzzle.evaluate(equation, input) : new TileResult(input, null, null, 6);
                    } else {
                        if (!keyAction.equals(deleteKey)) {
                            WhenBranches.noMatch();
                            return null;
                        }

                        // Delete removes the last typed character. On an empty entry it clears a
                        // pending value, and when there is neither it starts a fresh
                        // CalculatorInput.
                        if (value.length() > 0) {
                            CalculatorInput shortened = CalculatorInput.copy(input, ListUtils.dropLast(value), 3);
                            result = new TileResult(shortened, null, null, 6);
                        } else if (input.pending != null) {
                            CalculatorInput cleared = CalculatorInput.copy(input, null, 5);
                            result = new TileResult(cleared, null, null, 6);
                        } else {
                            CalculatorInput fresh = new CalculatorInput(null, null, 7);
                            result = new TileResult(fresh, null, null, 6);
                        }
                    }

                    TargetPuzzle.applyStep(puzzle, onEquationChange, fixedCells, result);
                }

                handled = true;
            }

            return handled;
        }
        // Selects and slides cars on a 6 by 6 grid whose cells are numbered row * 6 + col.
        // carIndexByCell maps each cell to a car index, and only non-negative entries are treated
        // as cars.
        default: {
            FrameSequence frames = (FrameSequence) first;
            List cars = frames.cars;
            int[] carIndexByCell = (int[]) second;
            MutableState selectedCell = (MutableState) fourth;
            ActionFunction onStateChange = (ActionFunction) third;
            CellMask mask = (CellMask) p0;
            boolean moving = (Boolean) p1;
            ((Boolean) p2).getClass();
            Pair direction = CellUtils.directionOf(mask.key);
            if (direction != null) {
                int rowStep = ((Number) direction.first).intValue();
                int columnStep = ((Number) direction.second).intValue();
                Integer value = (Integer) selectedCell.getValue();
                if (value == null) {
                    // With nothing selected, any direction key selects car 0's row and column
                    // cell, e.g. row 2, col 1 gives 13.
                    selectedCell.setValue(((UnblockCar) cars.get(0)).row * 6 + ((UnblockCar) cars.get(0)).col);
                } else if (!moving) {
                    // When not moving, the selection steps through the grid, using a
                    // CellOccupancyCheck built over carIndexByCell.
                    selectedCell.setValue(CellUtils.moveInGrid(value, rowStep, columnStep, 6, 6, new CellOccupancyCheck(carIndexByCell, (byte) 5)));
                } else {
                    int carIndex = carIndexByCell[value.intValue()];
                    if (carIndex >= 0) {
                        int step;
                        // A horizontal car uses the column step and any other car the row step; a
                        // zero step leaves the board unchanged.
                        if (((UnblockCar) cars.get(carIndex)).horizontal) {
                            step = columnStep;
                        } else {
                            step = rowStep;
                        }

                        if (step != 0) {
                            FrameSequence moved = frames.move(carIndex, step);
                            if (moved != null) {
                                // When frames.move accepts the step, the selection follows the car
                                // by rowStep * 6 + columnStep, e.g. cell 13 moved right becomes
                                // 14.
                                selectedCell.setValue(rowStep * 6 + value.intValue() + columnStep);
                                onStateChange.invoke(moved);
                            }
                        }
                    }
                }

                // Any direction key counts as handled, even when nothing changed.
                return true;
            }

            return false;
        }
        }
    }

    /**
     * Kind 1 constructor, storing its arguments in field order.
     */
    public ComposableLambda(Function2 box, ControlOptions properties, CellFunction color, Supplier top) {
        kind = 1;
        first = box; second = properties; third = color; fourth = top;
    }

    /**
     * Java prefers this overload to the next one whenever the third argument is statically a
     * MutableState, so that argument lands in fourth and the fourth argument lands in third.
     */
    public ComposableLambda(Object first, Object second, MutableState fourth, Object third, byte kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.fourth = fourth; this.third = third;
    }

    /**
     * General form: the arguments go to first through fourth in order, and kind picks the branch.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.third = third; this.fourth = fourth;
    }

    /** The restart call of a one-argument body: the argument, the composer and the change flags. */
    public final Object invokeWithArg(Object arg, Composer composer, int changed) {
        // Boxes the flags so the call runs the same switch as invoke.
        return invoke(arg, composer, Integer.valueOf(changed));
    }
}
