/*
 * Builds one three-argument lambda whose branch is picked by caseId. Case 0 composes a column of
 * stage tiles three to a row. Cases 1 and 2 react to a key press on a mosaic grid or a card grid
 * and return whether the key was consumed. Every other caseId composes a header row with an
 * unlocked-achievement count. The captured values are stored untyped and cast inside each branch,
 * so the constructor arguments must match what the chosen case casts them to.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * invoke reads the four captured fields and switches on caseId; every branch returns, so only one
 * branch runs per call.
 */
public final class AchievementRowsLambda implements ComposableFunction3 {
    /**
     * Values 0, 1 and 2 select their own case; any other value falls through to the default
     * achievements-header branch.
     */
    public final byte caseId;
    public final Object first;
    /**
     * Each case casts this differently: to ChangeListener in cases 0 and 1, called through
     * qn0.invoke in case 2, and to ContentSource in the default case.
     */
    public final qn0 onAction;
    public final Object second;
    public final Object third;

    /**
     * The fields are filled in a different order here: changeListener goes to onAction,
     * selectionState to second and intState to third.
     */
    public AchievementRowsLambda(PuzzleState puzzleState, ChangeListener changeListener, SelectionState selectionState, IntState intState, byte caseId) {
        this.caseId = caseId;
        this.first = puzzleState;
        this.onAction = changeListener;
        this.second = selectionState;
        this.third = intState;
    }

    /**
     * General form used by callers that pass the three captured values in order, followed by the
     * action object.
     */
    public AchievementRowsLambda(Object first, Object second, Object third, qn0 onAction, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte caseId = this.caseId;
        UnitResult unit = UnitResult.INSTANCE;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // Starts true, so a key is reported as consumed unless a branch clears this flag for an
        // unrecognised or unusable key.
        boolean handled = true;
        qn0 onAction = this.onAction;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    Difficulty difficulty = (Difficulty) first;
                    Set set = (Set) second;
                    String selectedId = (String) third;
                    ChangeListener changeListener = (ChangeListener) onAction;
                    androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    // Throws NullPointerException when the scope is null, before anything is
                    // composed.
                    scope.getClass();
                    // If the caller left bits 1–2 empty, they are filled in here: 4 when the
                    // composer reports the scope changed, 2 when it did not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    // The body is skipped only when the masked flags equal 18 (scope unchanged)
                    // and the force bit is clear. In that case skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Width of one of three tiles per row, scaled down
                        float tileWidth = ((scope.c() - 16.0F) / 3.0F - 12.0F) * 0.72F;
                        // The outer column uses an 8-unit spaced arrangement and start alignment.
                        // It is closed by the endGroup(true) after the row loop.
                        ColumnPolicy columnPolicy = ColumnLayouts.rememberCached(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 0)), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifierRoot);
                        LayoutNodeApi.COMPANION.getClass();
                        NodeConstructor constructor = LayoutNodeSetters.constructor;
                        // Each layout node follows the same steps: open a reusable node, create it
                        // on first insertion or reuse it otherwise, then apply the measure policy,
                        // locals, key hash and modifier in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = LayoutNodeSetters.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids redundant node updates.
                        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized);
                        // The rows are emitted inside a replace group, so the number of rows may
                        // change between compositions without disturbing the surrounding slots.
                        composer.startReplaceGroup(-1457371655);
                        // Each chunk holds at most three stages. For example, seven stages give
                        // rows of 3, 3 and 1, and the short row is padded below.
                        ArrayList chunks = IterableUtils.chunked(StageCatalog.all, 3);
                        int size = chunks.size();
                        int index = 0;
                        while (index < size) {
                            Object chunk = chunks.get(index);
                            index++;
                            List stages = (List) chunk;
                            UiModifier rowModifier = androidx.compose.foundation.layout.a.c();
                            // Every row gets its own horizontal node with 8-unit spacing and top
                            // alignment. The endGroup(true) at the end of the loop body closes it.
                            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 0)), Alignments.top, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
                            UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                            LayoutNodeApi.COMPANION.getClass();
                            NodeConstructor rowConstructor = LayoutNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, rowLocals);
                            NodeSetter rowSetKeyHash = LayoutNodeSetters.setKeyHash;
                            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                StringFormat.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, rowMaterialized);
                            composer.startReplaceGroup(1001351125);
                            // Each tile is weighted 1 so tiles share the row width. A tile is
                            // selected when its id equals selectedId, and taps go to
                            // changeListener.i.
                            for (Stage stage : (List<Stage>) stages) {
                                // Worked example for tileWidth: if scope.c() is 400, then (400 −
                                // 16) / 3 = 128, minus 12 gives 116, and times 0.72 gives 83.52.
                                ResultChecks.puzzleTile(stage, difficulty, set, CoreUtils.areEqual(stage.getId(), selectedId), tileWidth, changeListener::i,
                                        (qt0) RowWeights.weight(1.0F).then(androidx.compose.foundation.layout.d.b), (lm) composer, 0);
                            }
                            // Tiles and padding spacers sit in separate replace groups, so a
                            // change in spacer count does not shift the tiles' slots.
                            composer.endGroup(false);
                            composer.startReplaceGroup(1001370158);
                            // Fill a short last row with empty slots
                            int missing = 3 - stages.size();
                            for (int i = 0; i < missing; i++) {
                                RectUtils.spacer(composer, RowWeights.weight(1.0F));
                            }
                            composer.endGroup(false);
                            // Closes the row node opened at the top of this iteration.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The first endGroup closes the row-loop replace group; this one closes
                        // the column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MosaicState mosaicState = (MosaicState) first;
                    ChangeListener changeListener = (ChangeListener) onAction;
                    SelectionState selection = (SelectionState) second;
                    IntState paintColor = (IntState) third;
                    KeyCode key = (KeyCode) o;
                    ((Boolean) o1).getClass();
                    // The middle Boolean is only cast, so a null there throws. When this last flag
                    // is true, a confirm key is still reported as consumed but no cell is painted.
                    boolean booleanValue = (Boolean) o2;
                    // Movement is tried first. If moveSelection returns an index, it becomes the
                    // selection and the key counts as consumed; otherwise digit and confirm keys
                    // are examined.
                    Number moved = CoreUtils.moveSelection((Integer) selection.getValue(), key.value, mosaicState.rows, mosaicState.columns);
                    if (moved != null) {
                        selection.setValue(moved.intValue());
                    } else {
                        long code = key.value;
                        int colorCount = mosaicState.colorCount;
                        boolean isDigit1 = KeyCode.matches(code, KeyCode.digit1);
                        ConfirmAction confirm = ConfirmAction.INSTANCE;
                        Object action;
                        // Digit keys pick a colour, confirm keys paint the selected cell
                        resolve: {
                            int digit;
                            // Keys 1–9 on the main row or the numeric keypad map to a digit.
                            // Enter, space and keypad enter map to the confirm action, and
                            // anything else maps to null.
                            if (!isDigit1 && !KeyCode.matches(code, KeyCode.numPad1)) {
                                if (!KeyCode.matches(code, KeyCode.digit2) && !KeyCode.matches(code, KeyCode.numPad2)) {
                                    if (!KeyCode.matches(code, KeyCode.digit3) && !KeyCode.matches(code, KeyCode.numPad3)) {
                                        if (!KeyCode.matches(code, KeyCode.digit4) && !KeyCode.matches(code, KeyCode.numPad4)) {
                                            if (!KeyCode.matches(code, KeyCode.digit5) && !KeyCode.matches(code, KeyCode.numPad5)) {
                                                if (!KeyCode.matches(code, KeyCode.digit6) && !KeyCode.matches(code, KeyCode.numPad6)) {
                                                    if (!KeyCode.matches(code, KeyCode.digit7) && !KeyCode.matches(code, KeyCode.numPad7)) {
                                                        if (!KeyCode.matches(code, KeyCode.digit8) && !KeyCode.matches(code, KeyCode.numPad8)) {
                                                            if (!KeyCode.matches(code, KeyCode.digit9) && !KeyCode.matches(code, KeyCode.numPad9)) {
                                                                if (!KeyCode.matches(code, KeyCode.enter) && !KeyCode.matches(code, KeyCode.spacebar)
                                                                        && !KeyCode.matches(code, KeyCode.numPadEnter)) {
                                                                    action = null;
                                                                    break resolve;
                                                                }
                                                                action = confirm;
                                                                break resolve;
                                                            }
                                                            digit = 9;
                                                        } else {
                                                            digit = 8;
                                                        }
                                                    } else {
                                                        digit = 7;
                                                    }
                                                } else {
                                                    digit = 6;
                                                }
                                            } else {
                                                digit = 5;
                                            }
                                        } else {
                                            digit = 4;
                                        }
                                    } else {
                                        digit = 3;
                                    }
                                } else {
                                    digit = 2;
                                }
                            } else {
                                digit = 1;
                            }
                            // A digit is turned into a zero-based colour index only if the puzzle
                            // has that many colours. With colorCount 4, key 3 gives
                            // PaintAction(2), while key 5 gives null and the key is left
                            // unconsumed.
                            if (digit <= colorCount) {
                                action = new PaintAction(digit - 1);
                            } else {
                                action = null;
                            }
                        }
                        if (action != null) {
                            // Picking a colour only updates paintColor and leaves the mosaic
                            // untouched.
                            if (action instanceof PaintAction) {
                                paintColor.setIntValue(((PaintAction) action).colorIndex);
                            } else {
                                if (!action.equals(confirm)) {
                                    Assertions.unreachable();
                                    return null;
                                }
                                Integer value = (Integer) selection.getValue();
                                // Confirm with no selected cell leaves the key unconsumed.
                                if (value != null) {
                                    int cell = value;
                                    if (!booleanValue) {
                                        int color = paintColor.getIntValue();
                                        MosaicState updated;
                                        // Painting a cell that already has the chosen colour sends
                                        // nothing. For example, if cell 5 holds 2 and the colour
                                        // is 2, nothing happens; if the colour is 3, withCell(5,
                                        // 3) is passed on.
                                        if (((Number) mosaicState.cells.get(cell)).intValue() == color) {
                                            updated = null;
                                        } else {
                                            updated = mosaicState.withCell(cell, color);
                                        }
                                        if (updated != null) {
                                            // The listener receives the result of withCell; this
                                            // lambda never writes into mosaicState.
                                            changeListener.onChanged(updated);
                                        }
                                    }
                                } else {
                                    handled = false;
                                }
                            }
                        } else {
                            handled = false;
                        }
                    }
                    return handled;
                }
            case 2:
                {
                    GameState gameState = (GameState) first;
                    qn0 changeListener = onAction;
                    MutableValue selection = (MutableValue) second;
                    IntState focusState = (IntState) third;
                    KeyCode key = (KeyCode) o;
                    ((Boolean) o1).getClass();
                    boolean booleanValue = (Boolean) o2;
                    SetsGame setsGame = SetsGame.INSTANCE;
                    List cards = gameState.cards;
                    int columns;
                    // Exactly 12 cards use 4 columns, and any other count uses 3.
                    if (cards.size() == 12) {
                        columns = 4;
                    } else {
                        columns = 3;
                    }
                    // Ceiling division. For example, 12 cards in 4 columns give 3 rows, and 10
                    // cards in 3 columns give 4 rows.
                    int rows = (cards.size() + columns - 1) / columns;
                    // Navigation covers rows × columns slots, which can be more than the number of
                    // cards when the last row is partial.
                    Number moved = CoreUtils.moveSelection((Integer) selection.getValue(), key.value, rows, columns);
                    if (moved != null) {
                        int target = moved.intValue();
                        int last = cards.size() - 1;
                        // Clamps to the last card. With 10 cards in 3 columns, a move to slot 11
                        // selects index 9. With no cards, last is −1, so any move stores −1.
                        selection.setValue(target > last ? last : target);
                    } else {
                        Integer value = (Integer) selection.getValue();
                        if (value != null) {
                            int cell = value;
                            long code = key.value;
                            // Only enter, space or keypad enter act on the selected card. They
                            // reset focusState to −1 and pass the tapCard result to the listener,
                            // unless the last flag is true.
                            if (KeyCode.matches(code, KeyCode.enter) || KeyCode.matches(code, KeyCode.spacebar) || KeyCode.matches(code, KeyCode.numPadEnter)) {
                                if (!booleanValue) {
                                    focusState.setIntValue(-1);
                                    changeListener.invoke(SetsGame.tapCard(gameState, cell));
                                }
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    return handled;
                }
            default:
                {
                    List entries = (List) first;
                    DateValue dateValue = (DateValue) second;
                    AppColors appColors = (AppColors) third;
                    ContentSource contentSource = (ContentSource) onAction;
                    ItemScope scope = (ItemScope) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // Unlike case 0, no changed bits are computed for the scope. The body runs
                    // unless the flags masked with 0x11 equal 16 with the force bit clear.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The unlocked count is the size of the list returned by progressOf for
                        // the entries, the date and all puzzles.
                        int unlocked = StreakRules.progressOf(entries, dateValue, StreakRules.allPuzzles()).size();
                        // The row's modifier chain clips to a 16-unit rounded shape, uses
                        // appColors.surface and contentSource, and adds 14-unit padding.
                        UiModifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ModifierUtils.clip(androidx.compose.foundation.layout.d.c(modifierRoot,
                                1.0F), CornerShapes.rounded(16.0F)), appColors.surface, CommonHelpers.rectangleShape), false, contentSource, 15), 14.0F);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(CoreUtils.arrangementStart, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                        LayoutNodeApi.COMPANION.getClass();
                        NodeConstructor constructor = LayoutNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = LayoutNodeSetters.setKeyHash;
                        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized);
                        LocalKey typographyKey = TypographyLocals.typography;
                        TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
                        long textPrimary = appColors.textPrimary;
                        // A weight of 1 with fill makes the title take the free width, which
                        // pushes the progress text to the row's end.
                        TextViews.text("Achievements", new LayoutWeightElement(1.0F, true), textPrimary, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 6, 0, 65528);
                        // For example, 3 unlocked out of 10 definitions reads "3 of 10".
                        String progress = unlocked + " of " + StreakRules.definitions.size();
                        TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyKey)).body;
                        TextViews.text(progress, null, appColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        // Closes the header row node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
