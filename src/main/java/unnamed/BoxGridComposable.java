/*
 * Draws a rectangular puzzle grid inside a box scope and attaches its pointer input. invoke sizes
 * square cells to fit the space, then attaches a tap handler and a drag handler that share the
 * enabled flag, the cell size in pixels, the layout and the listener. It then emits one node per
 * cell, each filled by the block covering it and labelled with its clue. After the cells come an
 * outline per block, an optional canvas overlay for the selection, and a translucent rectangle
 * spanning the drag start and end cells.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;

public final class BoxGridComposable implements ComposableFunction3 {
    public final GridConfig layout;
    public final boolean enabled;
    public final ChangeListener onClick;
    /**
     * Hold row/column pairs or null; both are read here to build the drag rectangle and are also
     * passed to GridDragHandler.
     */
    public final ValueCell startState;
    public final ValueCell endState;
    /**
     * Read on each row pass and handed as the highlight flag to GridHelpers.fillColor and
     * GridHelpers.borderColor.
     */
    public final boolean wrapContent;
    public final AppColors colors;
    public final GridSelection shape;
    /**
     * Only used by the selection overlay, where it is passed with scope into BoxGridContent.
     */
    public final long color;
    public final AlphaSource scope;

    public BoxGridComposable(GridConfig shikakuState, boolean z, ChangeListener changeListener, ValueCell startCell, ValueCell endCell, boolean z2, AppColors appColors, GridSelection selection, long j, AlphaSource alphaSource) {
        this.layout = shikakuState;
        this.enabled = z;
        this.onClick = changeListener;
        this.startState = startCell;
        this.endState = endCell;
        this.wrapContent = z2;
        this.colors = appColors;
        this.shape = selection;
        this.color = j;
        this.scope = alphaSource;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShapeSpec rectShape = ComposableFactory.defaultShape;
        GridConfig layout = this.layout;
        Iterable blocks = layout.blocks;
        int height = layout.height;
        int width = layout.width;
        AppColors colors = this.colors;
        long border = colors.border;
        androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) obj;
        SlotComposer composer = (SlotComposer) obj2;
        int changed = (Integer) obj3;
        GridHelpers helpers = GridHelpers.INSTANCE;
        // When the caller has not already settled whether the box scope changed (bits under 6
        // clear), asks the composer and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedObject(boxScope) ? 4 : 2;
        }
        // Runs the body only when the composer says it must; otherwise the else branch skips to
        // the group end and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float cellSize;
            // With bounded height the cell is the smaller of boxScope.b() / height and
            // boxScope.c() / width, so the grid fits both ways; e.g. 400 and 300 with width 5,
            // height 10 give min(40, 60) = 40. Otherwise only the width quotient is used.
            if (ConstraintsUtil.hasBoundedHeight(boxScope.b)) {
                float byWidth = boxScope.c() / width;
                DpValue widthCell = new DpValue(byWidth);
                cellSize = ((DpValue) CompareUtils.minOf(new DpValue(boxScope.b() / height), widthCell)).value;
            } else {
                cellSize = boxScope.c() / width;
            }
            // The handlers and the overlay work in pixels, so the cell size is converted once
            // through the local density and that value keys their rebuilds.
            float cellPx = ((DensityScope) composer.consume(CompositionLocals.localDensity)).toPx(cellSize);
            ValueCell startState = this.startState;
            PairKey start = (PairKey) startState.getValue();
            ValueCell endState = this.endState;
            CellRect dragRect;
            // A rectangle exists only when both start and end are set; it is normalized so the
            // smaller row and column come first, e.g. start (3,1) and end (1,4) give 1, 1, 3, 4,
            // whichever way the drag went.
            if (start != null) {
                Object startCol = start.second;
                Object startRow = start.first;
                PairKey end = (PairKey) endState.getValue();
                if (end != null) {
                    Object endCol = end.second;
                    Object endRow = end.first;
                    Number startRowNumber = (Number) startRow;
                    Number endRowNumber = (Number) endRow;
                    Number startColNumber = (Number) startCol;
                    Number endColNumber = (Number) endCol;
                    dragRect = new CellRect(Math.min(startRowNumber.intValue(), endRowNumber.intValue()),
                            Math.min(startColNumber.intValue(), endColNumber.intValue()),
                            Math.max(startRowNumber.intValue(), endRowNumber.intValue()),
                            Math.max(startColNumber.intValue(), endColNumber.intValue()));
                } else {
                    dragRect = null;
                }
            } else {
                dragRect = null;
            }
            float gridWidth = width * cellSize;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Sizes the grid to width × cellSize by height × cellSize, keeping the width:height
            // ratio; at 5 × 10 with cell 40 that is 200 by 400.
            Modifier4 sized = Sizing.aspectRatio(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(base, gridWidth),
                    height * cellSize), width, height);
            boolean enabled = this.enabled;
            Boolean tapKey = enabled;
            // The tap handler is rebuilt when enabled, the pixel cell size, the layout or the
            // listener changes, or when nothing is stored yet (the EMPTY marker); otherwise the
            // stored handler is reused.
            boolean tapChanged = composer.changedBoolean(enabled) | composer.changedFloat(cellPx) | composer.changedInstance(layout);
            ChangeListener onClick = this.onClick;
            boolean tapInvalid = tapChanged | composer.changedObject(onClick);
            Object tapHandler = composer.rememberedValue();
            EmptyHolder empty = Composers.EMPTY;
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new GridTapHandler(enabled, layout, cellPx, onClick, (byte) 1);
                composer.updateRememberedValue(tapHandler);
            }
            // Keyed by the layout and the enabled flag, so a new layout or toggling enabled
            // restarts the pointer handling.
            Modifier4 tappable = PointerModifiers.pointerInput(sized, layout, tapKey, (PointerInputEventHandler) tapHandler);
            Boolean dragKey = enabled;
            // Same reuse rule as the tap handler, with the start and end states added as inputs
            // because the drag handler holds them.
            boolean dragInvalid = composer.changedBoolean(enabled) | composer.changedObject(startState) | composer.changedFloat(cellPx) | composer.changedInstance(layout) | composer.changedObject(endState) | composer.changedObject(onClick);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                GridDragHandler handler = new GridDragHandler(enabled, cellPx, layout, startState, endState, onClick);
                composer.updateRememberedValue(handler);
                dragHandler = handler;
            }
            // The drag handler is layered on the modifier that already carries the tap handler, so
            // both see pointer events on the grid.
            Modifier4 gridModifier = PointerModifiers.pointerInput(tappable, layout, dragKey, (PointerInputEventHandler) dragHandler);
            LayoutPolicy gridPolicy = BoxComposables.boxMeasurePolicy(Alignments.TOP_START, false);
            int gridKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap gridLocals = composer.currentLocalMap();
            Modifier4 gridMaterialized = ComposeUtils.materialize(composer, gridModifier);
            NodeFactory gridFactory = NodeSetters.constructor;
            // Emits the grid node: a new node when inserting, otherwise the existing one is
            // reused. The measure policy, locals, key and modifier are set before any child is
            // emitted, and the final endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(gridFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, gridPolicy);
            Updater.set(composer, NodeSetters.setLocals, gridLocals);
            KeySetter gridKeySetter = NodeSetters.setCompositeKey;
            // The composite key is written only on insertion or when the stored value differs from
            // the current hash.
            if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), gridKeyHash)) {
                CompareUtils.applyCompositeKey(gridKeyHash, composer, gridKeyHash, gridKeySetter);
            }
            Updater.set(composer, NodeSetters.setModifier, gridMaterialized);
            composer.startReplaceGroup(1781621957);
            int row = 0;
            boolean highlight;
            while (true) {
                highlight = this.wrapContent;
                if (row >= height) {
                    break;
                }
                composer.startReplaceGroup(1781623489);
                for (int col = 0; col < width; col++) {
                    // Row-major index into layout.clues; with width 5, row 2 and column 3 give 13.
                    int index = row * width + col;
                    Iterator iterator = blocks.iterator();
                    Object match;
                    // Find the block covering this cell, if any.
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        // Scans blocks in order and stops at the first rectangle whose top..bottom
                        // holds the row and left..right holds the column. With overlaps the
                        // earliest wins, and when none covers the cell, match ends null.
                        match = iterator.next();
                        CellRect candidate = (CellRect) match;
                        int candidateTop = candidate.top;
                        if (row <= candidate.bottom && candidateTop <= row) {
                            int candidateLeft = candidate.left;
                            if (col <= candidate.right && candidateLeft <= col) {
                                break;
                            }
                        }
                    }
                    CellRect block = (CellRect) match;
                    // Each cell is placed at cellSize × col, cellSize × row and is cellSize wide,
                    // e.g. column 2 at cell 40 starts at 80.
                    Modifier4 cellBase = ComposeUtils.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(base,
                            cellSize * col, cellSize * row, 0.0F, 0.0F, 12), cellSize), 0.7F), CornerShapes.rounded(3.0F));
                    long cellColor;
                    // Covered cells take the block's fill color; uncovered cells take the theme's
                    // cell background.
                    if (block != null) {
                        cellColor = GridHelpers.fillColor(block, highlight);
                    } else {
                        cellColor = colors.cellBackground;
                    }
                    Modifier4 cellModifier = androidx.compose.foundation.a.b(cellBase, cellColor, rectShape);
                    LayoutPolicy cellPolicy = BoxComposables.boxMeasurePolicy(Alignments.CENTER, false);
                    int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cellLocals = composer.currentLocalMap();
                    Modifier4 cellMaterialized = ComposeUtils.materialize(composer, cellModifier);
                    NodeFactory cellFactory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, cellPolicy);
                    Updater.set(composer, NodeSetters.setLocals, cellLocals);
                    KeySetter cellKeySetter = NodeSetters.setCompositeKey;
                    if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        CompareUtils.applyCompositeKey(cellKeyHash, composer, cellKeyHash, cellKeySetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, cellMaterialized);
                    // Both branches open and close a group with their own key, so cells with and
                    // without a clue keep separate group structure.
                    Number clue = (Integer) layout.clues.get(index);
                    if (clue == null) {
                        composer.startReplaceGroup(-660354513);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-660354512);
                        String label = String.valueOf(clue.intValue());
                        // The clue text scales with the cell at 0.46 of its size, e.g. 18.4 for a
                        // 40 cell.
                        long fontSize = RectUtils.packTextUnit(0.46F * cellSize, 4294967296L);
                        TextWeight weight = TextWeight.BOLD;
                        TextComposables.text(label, null, colors.clueText, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                        composer.endGroup(false);
                    }
                    // Closes the cell node opened above.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                row++;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1781661325);
            // Each block gets one rounded 2.0 outline spanning its cells, e.g. left 2 and right 4
            // give a width of 3 × cellSize.
            for (CellRect outline : (Iterable<CellRect>) blocks) {
                int left = outline.left;
                int top = outline.top;
                BoxComposables.box(ComposeUtils.border(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a.l(base,
                        cellSize * left, cellSize * top, 0.0F, 0.0F, 12), (outline.right - outline.left + 1) * cellSize), (outline.bottom - top + 1) * cellSize), 1.0F),
                        2.0F, GridHelpers.borderColor(outline, highlight), CornerShapes.rounded(4.0F)), composer, 0);
            }
            composer.endGroup(false);
            GridSelection selection = this.shape;
            // The overlay drawer is rebuilt when the layout, selection, pixel cell size, colors,
            // overlay color or alpha source changes; an empty selection emits only an empty group.
            if (!selection.isEmpty()) {
                composer.startReplaceGroup(-602326206);
                ModifierChain fillModifier = androidx.compose.foundation.layout.b.a.b();
                boolean overlayChanged = composer.changedInstance(layout) | composer.changedInstance(selection) | composer.changedFloat(cellPx) | composer.changedObject(colors);
                long color = this.color;
                boolean overlayColorChanged = overlayChanged | composer.changedLong(color);
                AlphaSource scope = this.scope;
                boolean overlayInvalid = composer.changedObject(scope) | overlayColorChanged;
                Object overlayDrawer = composer.rememberedValue();
                if (overlayInvalid || overlayDrawer == empty) {
                    overlayDrawer = new BoxGridContent(layout, selection, cellPx, colors, color, scope);
                    composer.updateRememberedValue(overlayDrawer);
                }
                ComposableFactory.canvas(fillModifier, (ChangeListener) overlayDrawer, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-600657910);
                composer.endGroup(false);
            }
            if (dragRect == null) {
                composer.startReplaceGroup(-600378446);
                composer.endGroup(false);
            } else {
                // The drag rectangle is drawn last so it sits over cells and outlines, filled with
                // the border color at 0.22 alpha and edged at 3.0 in full border color.
                int top = dragRect.top;
                int left = dragRect.left;
                composer.startReplaceGroup(-600378445);
                BoxComposables.box(ComposeUtils.border(androidx.compose.foundation.a.b(ComposeUtils.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a.l(base,
                        cellSize * left, cellSize * top, 0.0F, 0.0F, 12), (dragRect.right - left + 1) * cellSize), cellSize * (dragRect.bottom - top + 1)), 1.0F),
                        CornerShapes.rounded(4.0F)), Colors.withAlpha(0.22F, border), rectShape), 3.0F, border, CornerShapes.rounded(4.0F)), composer, 0);
                composer.endGroup(false);
            }
            // Closes the grid node opened before the cell loop.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
