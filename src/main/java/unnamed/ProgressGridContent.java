/*
 * Renders a square puzzle grid inside a box scope as a Compose content lambda. It sizes each cell
 * from the available constraints, lays out clue labels once per size, merges two sources of cell
 * sets, and draws everything on a canvas filling an outer box. An inner box sized to the grid
 * carries an optional progress border and two GridPointerHandler instances that share the hover,
 * drag and selection state held in the fields. Each derived object is cached in the composer's
 * remembered slots and rebuilt only when one of its inputs reports a change. Those slots are
 * positional, so the order of the rememberedValue and changed calls must stay fixed.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * All fields are set once in the constructor and read only inside invoke, where they feed the
 * remembered blocks.
 */
public final class ProgressGridContent implements ComposableFunction3 {
    public final int $columns;
    public final Dimens $density;
    public final Selection $selection;
    public final long $seed;
    public final AlphaSource $alpha;
    public final CellSets $fromSets;
    public final TextEngine $textEngine;
    public final MutableStateFlow $toSource;
    public final TentsState $state;
    public final AppColors $colors;
    public final PairKey $pairKey;
    public final boolean $highlighted;
    public final PressTracker $pressHandler;
    public final PressTracker $releaseHandler;
    public final MutableStateFlow $selectedFlow;
    public final ActiveScope $activeScope;
    public final MutableStateFlow $progressFlow;
    public final MutableStateFlow $hoverFlow;
    public final MutableStateFlow $pressedFlow;
    public final DragState $dragState;
    public final MutableStateFlow $focusFlow;
    public final InteractionState $interaction;

    public ProgressGridContent(int columns, Dimens density, Selection selection, long seed, AlphaSource alpha, CellSets fromSets, TextEngine textEngine, MutableStateFlow toSource, TentsState state, AppColors colors, PairKey pairKey, boolean highlighted, PressTracker pressHandler, PressTracker releaseHandler, MutableStateFlow selectedFlow, ActiveScope activeScope, MutableStateFlow progressFlow, MutableStateFlow hoverFlow, MutableStateFlow pressedFlow, DragState dragState, MutableStateFlow focusFlow, InteractionState interaction) {
        this.$columns = columns;
        this.$density = density;
        this.$selection = selection;
        this.$seed = seed;
        this.$alpha = alpha;
        this.$fromSets = fromSets;
        this.$textEngine = textEngine;
        this.$toSource = toSource;
        this.$state = state;
        this.$colors = colors;
        this.$pairKey = pairKey;
        this.$highlighted = highlighted;
        this.$pressHandler = pressHandler;
        this.$releaseHandler = releaseHandler;
        this.$selectedFlow = selectedFlow;
        this.$activeScope = activeScope;
        this.$progressFlow = progressFlow;
        this.$hoverFlow = hoverFlow;
        this.$pressedFlow = pressedFlow;
        this.$dragState = dragState;
        this.$focusFlow = focusFlow;
        this.$interaction = interaction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1–2 hold no verdict for the box scope, the composer is asked: 4 means the
        // scope changed, 2 means it is unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // shouldExecute receives bit 0 and whether the masked bits differ from 18. When it returns
        // false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            boolean boundedHeight = ConstraintsUtil.hasBoundedHeight(boxScope.b);
            int columns = this.$columns;
            // One cell per column plus one for the clue margin; limited by the height when it is bounded.
            float cellSize;
            if (boundedHeight) {
                float maxWidth = boxScope.c();
                float divisions = columns + 1;
                DpValue widthCell = new DpValue(maxWidth / divisions);
                // Example: 7 columns give 8 divisions. With a 400 dp width and a 320 dp height,
                // the width allows 50 dp per cell and the height 40 dp, so cells are 40 dp.
                cellSize = ((DpValue) CommonUtils.minDp(boxScope.b() / divisions, widthCell)).value;
            } else {
                cellSize = boxScope.c() / (columns + 1);
            }
            Dimens density = this.$density;
            float cellPx = density.toPx(cellSize);
            // The non-short-circuit | keeps every changed call running, because each call records
            // its current value in the composer's slots. Labels are laid out at 55% of a cell in
            // pixels, e.g. 55 px for 100 px cells. They are rebuilt only when the cell size or
            // column count changes, or on first composition when the slot still holds EMPTY.
            boolean layoutChanged = composer.changedFloat(cellPx) | composer.changedInt(columns);
            Object layouts = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (layoutChanged || layouts == empty) {
                layouts = ClueLayouts.layout(this.$textEngine, columns, 0.55F * cellPx, density);
                composer.updateRememberedValue(layouts);
            }
            List labelLayouts = (List) layouts;
            float alpha = ((Number) this.$alpha.getValue()).floatValue();
            CellSets fromSets = this.$fromSets;
            Iterable firstFrom = (Iterable) fromSets.first;
            AlphaSource toSource = this.$toSource;
            // Each of the three sets merges the fixed fromSets entry with the current value read
            // from toSource, so cells from either source reach the draw data.
            LinkedHashSet first = IterableUtils.union(firstFrom, (Iterable) ((CellSets) toSource.getValue()).first);
            LinkedHashSet second = IterableUtils.union((Iterable) fromSets.second, (Iterable) ((CellSets) toSource.getValue()).second);
            LinkedHashSet third = IterableUtils.union((Iterable) fromSets.third, (Iterable) ((CellSets) toSource.getValue()).third);
            Selection selection = this.$selection;
            long seed = this.$seed;
            GridDrawData drawData = new GridDrawData(selection, seed, alpha, first, second, third);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer box spans (columns + 1) × cellSize, so it fits the clue margin plus the
            // grid.
            Modifier sized = androidx.compose.foundation.layout.d.i(modifier, (columns + 1) * cellSize);
            boolean sizeChanged = composer.changedInt(columns) | composer.changedFloat(cellPx);
            Object sizeBlock = composer.rememberedValue();
            if (sizeChanged || sizeBlock == empty) {
                // The block handed to modifyWith is cached and rebuilt only when columns or the
                // pixel cell size change.
                sizeBlock = new CellSizeBlock(cellPx, columns);
                composer.updateRememberedValue(sizeBlock);
            }
            Modifier boxModifier = ModifierExtensions.modifyWith(sized, (BiFunction) sizeBlock);
            // Emits the outer box's layout node directly. It uses top-start alignment and creates
            // a node when inserting, otherwise reusing the existing one. It then sets the measure
            // policy, locals, compound key hash and modifier. composer.end(true) after the inner
            // box closes the node, so the canvas and inner box become its children.
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            SharedLambda constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            TentsState state = this.$state;
            // The draw block is rebuilt when the state, pixel cell size, label layouts, colours,
            // pairKey or draw data change.
            boolean drawChanged = composer.changedInstance(state) | composer.changedFloat(cellPx) | composer.changedInstance(labelLayouts);
            AppColors colors = this.$colors;
            boolean drawChanged2 = drawChanged | composer.changed(colors);
            PairKey pairKey = this.$pairKey;
            boolean drawChanged3 = drawChanged2 | composer.changed(pairKey) | composer.changedInstance(drawData);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged3 || drawBlock == empty) {
                drawBlock = new DrawLambda(state, cellPx, labelLayouts, colors, pairKey, drawData, (byte) 1);
                composer.updateRememberedValue(drawBlock);
            }
            // The canvas fills the whole outer box and paints it with the remembered draw block.
            ListUtils.canvas(fillMaxSize, (ChangeListener) drawBlock, composer, 6);
            // The inner box passes cellSize twice to a.l and is sized to cellSize × columns by
            // d.i. This matches the grid part of the outer (columns + 1) × cellSize box.
            Modifier gridModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(modifier, cellSize, cellSize, 0.0F,
                    0.0F, 12), cellSize * columns);
            Integer progress = (Integer) this.$progressFlow.getValue();
            boolean highlighted = this.$highlighted;
            // The progress value reaches withGridBorder only while highlighted; otherwise null is
            // passed. columns is given for both dimensions, and the colour is the theme's primary.
            Modifier outlined = ObjectsUtil.withGridBorder(gridModifier, !highlighted ? null : progress, columns, columns, colors.primary);
            Boolean highlightedKey = highlighted;
            // Keys for the first handler are highlighted, cell size, columns, both press trackers
            // and the selected flow. Hover, pressed, drag state and focus are read only when the
            // handler is built.
            boolean tapChanged = composer.changedBoolean(highlighted) | composer.changedFloat(cellPx) | composer.changedInt(columns);
            PressTracker pressTracker = this.$pressHandler;
            boolean tapChanged2 = tapChanged | composer.changedInstance(pressTracker);
            PressTracker releaseTracker = this.$releaseHandler;
            boolean tapChanged3 = tapChanged2 | composer.changedInstance(releaseTracker);
            MutableStateFlow selected = this.$selectedFlow;
            boolean tapChanged4 = tapChanged3 | composer.changed(selected);
            Object tapBlock = composer.rememberedValue();
            MutableStateFlow hover = this.$hoverFlow;
            DragState dragState = this.$dragState;
            if (tapChanged4 || tapBlock == empty) {
                MutableStateFlow pressed = this.$pressedFlow;
                MutableStateFlow focus = this.$focusFlow;
                GridPointerHandler handler = new GridPointerHandler(highlighted, pressTracker, releaseTracker, hover, pressed, dragState, cellPx, columns, focus, selected);
                composer.updateRememberedValue(handler);
                tapBlock = handler;
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapBlock;
            // The first handler is attached through a SuspendPointerInputElement keyed on
            // highlighted alone.
            Modifier tapModifier = outlined.then(new SuspendPointerInputElement(highlightedKey, null, null, tapHandler, 6));
            Boolean dragKey = highlighted;
            Float sizeKey = cellPx;
            // The second handler's keys add activeScope to the first handler's keys. interaction,
            // hover, drag state and selected go only into its constructor.
            boolean dragChanged = composer.changedBoolean(highlighted) | composer.changedFloat(cellPx) | composer.changedInt(columns) | composer.changedInstance(releaseTracker) | composer.changedInstance(pressTracker) | composer.changed(selected);
            ActiveScope activeScope = this.$activeScope;
            boolean dragChanged2 = dragChanged | composer.changedInstance(activeScope);
            Object dragBlock = composer.rememberedValue();
            if (dragChanged2 || dragBlock == empty) {
                InteractionState interaction = this.$interaction;
                GridPointerHandler handler = new GridPointerHandler(highlighted, cellPx, columns, pressTracker, releaseTracker, activeScope, hover, dragState, selected, interaction);
                composer.updateRememberedValue(handler);
                dragBlock = handler;
            }
            // The second handler is installed by pointerInput keyed on highlighted and cellPx, on
            // a box call that takes only the modifier.
            BoxLayout.box(PointerInputs.pointerInput(tapModifier, dragKey, sizeKey, (PointerInputEventHandler) dragBlock), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
