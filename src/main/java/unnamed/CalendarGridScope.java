package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The inside of DaybookUi.CalendarGrid's BoxWithConstraints: the home's game cards (entries, GameTypes) in rows of
 * ComputeColumnCount(width, height) columns, 8 apart, each a DaybookUi.StreakCard. A card is marked (the "Solved"
 * check) when (game id, difficulty) is in perfectDateLabels (the pairs solved on the day); onDayClick gives the ids
 * solved (StreakCard's solvedIds); isCompactWidth gives a game's current streak; a tap plays the game
 * (onDayClickActive with the GameType) unless a card is being dragged (draggedLabel set), as RunnableTask kind 10
 * guards it. The grid's coordinates go to anchors[0] and each row's height to rowHeights, the values
 * DaybookUi.ComputeOffset and ItemHitHandler read for a drag.
 * ASSUMED: no file shows this body. The press-and-hold reorder runs as CardReorder's pointer input on the grid
 * (ItemHitHandler picks the card, the lift hands the new id order to onDayCommand, the order setter); GUESS: the
 * lifted card is raised and follows the finger (ComputeOffset and the enter/exit specs stay unused).
 */
public final class CalendarGridScope implements kotlin.jvm.functions.Function3 {
    /**
     * The id of the game left mid-way, as Home provides it around its grid (null: none). GUESS: no file says how the
     * card learns it; the badge's size (its text 0.2 of it) is the plainest that fits under the card's name.
     */
    public static final LocalKey IN_PROGRESS = LocalKey.withDefault("InProgressGame", null);
    static final float BADGE_SIZE = 60.0f;
    public final float contentWidthPx;
    public final List entries;
    public final Resource[] anchors;
    public final FloatRange2 labelMaxHeight;
    public final UnaryFunction onDayCommand;
    public final Haptics haptics;
    public final UnaryFunction onDayClickActive;
    public final MutableState rowHeights;
    public final MutableState draggedLabel;
    public final MotionSpec enterSpec;
    public final MotionSpec exitSpec;
    public final LinkedHashMap byId;
    public final Set perfectDateLabels;
    public final Difficulty difficulty;
    public final Thunk onDayClick;
    public final UnaryFunction isCompactWidth;
    public final Pair selectedEntry;

    public CalendarGridScope(float contentWidthPx, List entries, Resource[] anchors, FloatRange2 labelMaxHeight, UnaryFunction onDayCommand,
            Haptics haptics, UnaryFunction onDayClickActive, MutableState rowHeights, MutableState draggedLabel, MotionSpec enterSpec,
            MotionSpec exitSpec, LinkedHashMap byId, Set perfectDateLabels, Difficulty difficulty, Thunk onDayClick,
            UnaryFunction isCompactWidth, Pair selectedEntry) {
        this.contentWidthPx = contentWidthPx;
        this.entries = entries;
        this.anchors = anchors;
        this.labelMaxHeight = labelMaxHeight;
        this.onDayCommand = onDayCommand;
        this.haptics = haptics;
        this.onDayClickActive = onDayClickActive;
        this.rowHeights = rowHeights;
        this.draggedLabel = draggedLabel;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.byId = byId;
        this.perfectDateLabels = perfectDateLabels;
        this.difficulty = difficulty;
        this.onDayClick = onDayClick;
        this.isCompactWidth = isCompactWidth;
        this.selectedEntry = selectedEntry;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            BoxConstraintsScope box = (BoxConstraintsScope) scope;
            int columns = Math.max(1, DaybookUi.ComputeColumnCount(box.maxWidth(), box.maxHeight()));
            int count = this.entries.size();
            int rows = (count + columns - 1) / columns;
            EmptyModifier base = EmptyModifier.INSTANCE;
            final Resource[] anchors = this.anchors;
            Modifier4 gridModifier = ModifierOps.onGloballyPositioned(SizeMath.fillMaxWidth(base, 1.0f), new UnaryFunction() {
                @Override
                public Object invoke(Object coordinates) {
                    anchors[0] = (Resource) coordinates;
                    return Unit.INSTANCE;
                }
            });
            java.util.ArrayList ids = new java.util.ArrayList();
            for (Object entry : this.entries) {
                ids.add(((GameType) entry).getId());
            }
            // GUESS: the reorder gesture restarts when the order or the column count changes.
            // GUESS: the handler is remembered until the order, the column count or the setter changes (a new handler
            // restarts the pointer input and drops a press in progress).
            // The keys are compared before the handler's slot is read (the slots in the order they are stored).
            boolean keysChanged = composer.changed(ids) | composer.changedInt(columns) | composer.changed(this.onDayCommand);
            Object reorder = composer.rememberedValue();
            if (keysChanged || reorder == Composers.EMPTY) {
                reorder = new CardReorder(columns, rows, ids, this.haptics, this.rowHeights, this.draggedLabel, this.onDayCommand);
                composer.updateRememberedValue(reorder);
            }
            gridModifier = PointerModifiers.pointerInput(gridModifier, ids, Integer.valueOf(columns), (CardReorder) reorder);
            // The lifted card (GUESS, no file draws it): raised over the other cards (and its row over the other
            // rows) and moved by the finger's travel since the pick: the pointer (animatedOffset) less the pointer
            // at the pick (the card's slot origin, as ItemHitHandler finds it, plus the label's offset in the card).
            Object picked = this.draggedLabel.getValue();
            AnimatedLabel lifted = picked instanceof AnimatedLabel ? (AnimatedLabel) picked : null;
            int liftedIndex = lifted != null ? ids.indexOf(lifted.key) : -1;
            Modifier4 liftedModifier = null;
            float density = ((Density) composer.consume(Locals.LocalDensity)).getDensity();
            if (liftedIndex >= 0) {
                int gap = (int) (8.0f * density);
                int cardWidth = ((int) (box.maxWidth() * density) - gap * (columns - 1)) / columns;
                long pointer = ((gx1) lifted.animatedOffset.getValue()).a;
                float startX = (liftedIndex % columns) * (cardWidth + gap) + Float.intBitsToFloat((int) (lifted.offset >> 32));
                float startY = DaybookUi.SumWidths(gap, this.rowHeights, liftedIndex / columns) + Float.intBitsToFloat((int) lifted.offset);
                liftedModifier = ModifierOps.offset(new RaisedModifier(),
                        (Float.intBitsToFloat((int) (pointer >> 32)) - startX) / density,
                        (Float.intBitsToFloat((int) pointer) - startY) / density);
            }
            openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.start, composer, 0), gridModifier);
            for (int row = 0; row < rows; row++) {
                composer.startReplaceGroup(-1703850000 + row);
                if (row > 0) {
                    ActionRunner.spacer(composer, SizeMath.height(base, 8.0f));
                }
                Modifier4 rowModifier = ModifierOps.onGloballyPositioned(SizeMath.fillMaxWidth(base, 1.0f), new RowHeightRecorder(this.rowHeights, row));
                openNode(composer, RowLayout.rowMeasurePolicy(Arrangements.start, ComposeOps.top, composer, 0),
                        liftedIndex / columns == row && liftedModifier != null ? ModifierOps.then(rowModifier, new RaisedModifier()) : rowModifier);
                for (int column = 0; column < columns; column++) {
                    if (column > 0) {
                        ActionRunner.spacer(composer, SizeMath.width(base, 8.0f));
                    }
                    int index = row * columns + column;
                    if (index < count) {
                        Modifier4 weight = new WeightModifier(1.0f, true);
                        card(composer, (GameType) this.entries.get(index), index == liftedIndex ? ModifierOps.then(weight, liftedModifier) : weight);
                    } else {
                        ActionRunner.spacer(composer, new WeightModifier(1.0f, true));
                    }
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private void card(UiComposer composer, final GameType game, Modifier4 modifier) {
        composer.startMovableGroup(-1543040000, game.getId());
        boolean marked = this.perfectDateLabels.contains(new Pair(game.getId(), this.difficulty));
        float streak = 0.0f;
        if (this.isCompactWidth != null) {
            Object value = this.isCompactWidth.invoke(game);
            if (value instanceof Number) {
                streak = ((Number) value).floatValue();
            }
        }
        final MutableState dragged = this.draggedLabel;
        final UnaryFunction play = this.onDayClickActive;
        Thunk onClick = new Thunk() {
            @Override
            public Object invoke() {
                if (dragged.getValue() == null && play != null) {
                    play.invoke(game);
                }
                return Unit.INSTANCE;
            }
        };
        // The game left mid-way (Home's Continue game, provided as IN_PROGRESS) shows the "In progress" badge.
        final boolean inProgress = game.getId().equals(composer.consume(IN_PROGRESS));
        ComposableContent trailing = CollectionUtils.composableLambda(-1543039000, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object c, Object flags) {
                if (inProgress) {
                    InProgressIndicator.InProgressIcon(BADGE_SIZE, (Modifier3) NoOpModifier.INSTANCE, (Composer) c, 0);
                }
                return Unit.INSTANCE;
            }
        }, composer);
        DaybookUi.StreakCard(game, marked, this.onDayClick, streak, onClick, modifier, true, trailing, composer, 0, 0);
        composer.endMovableGroup();
    }

    /** Opens a layout node with the measure policy and modifier, as DaybookUi's inlined Row/Column/Box do. */
    static void openNode(UiComposer composer, Object policy, Modifier4 modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentMapState localMap = composer.currentCompositionLocalMap();
        Modifier4 materialized = FlowUtils2.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeSlots.update(ComposeOps.setMeasurePolicy, composer, policy);
        ComposeSlots.update(ComposeOps.setCompositionLocalMap, composer, localMap);
        ComposeSlots.update(ComposeOps.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
        ComposeSlots.reconcile(composer, ComposeOps.applyOnAttach);
        ComposeSlots.update(ComposeOps.setModifier, composer, materialized);
    }

    /** Stores a grid row's measured height (px) at its index of the rowHeights array, growing it as needed. */
    static final class RowHeightRecorder implements UnaryFunction {
        final MutableState heights;
        final int row;

        RowHeightRecorder(MutableState heights, int row) {
            this.heights = heights;
            this.row = row;
        }

        @Override
        public Object invoke(Object coordinates) {
            int height = (int) (((Resource) coordinates).getSize() & 0xffffffffL);
            int[] current = (int[]) this.heights.getValue();
            if (this.row < current.length && current[this.row] == height) {
                return Unit.INSTANCE;
            }
            int[] next = java.util.Arrays.copyOf(current, Math.max(current.length, this.row + 1));
            next[this.row] = height;
            this.heights.setValue(next);
            return Unit.INSTANCE;
        }
    }
}
