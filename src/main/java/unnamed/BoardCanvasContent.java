/*
 * Composes a puzzle board inside a column. It sizes square cells to fit the available width and
 * height and keeps a GridView state that is handed to a zoomable modifier. It then emits a column
 * holding a box whose canvas draws the board and takes pointer input. Each lambda it builds is
 * cached in the composer's remembered slots: the viewport effect, the end-of-game effect, the
 * layer block, the tap handler and the drawer. Each is rebuilt only when one of the inputs it is
 * checked against changes. Boards with 10 or more columns also get extra height padding, layout
 * animation and a hint control driven by the GridView state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

public final class BoardCanvasContent implements CellFunction {
    public final PuzzleSubstate23 puzzle;
    public final ButtonShape animationProgress;
    public final boolean animated;
    public final boolean animateLayout;
    public final boolean enabled;
    public final pt1 hoverState;
    public final CoroutineScope2 scope;
    public final long[] cellKeys;
    public final ru2 snapshot;
    public final qn0 onTap;
    public final BoardInfo theme;
    public final ListItemAnimState coroutineScope;
    public final pt1 selectionState;
    public final int[] rankIndices;
    public final BoardHighlight highlight;
    public final boolean flipped;
    public final pt1 layoutMetrics;

    public BoardCanvasContent(
            PuzzleSubstate23 puzzleSubstate23,
            pt1 layoutMetrics,
            boolean animated,
            boolean animateLayout,
            boolean enabled,
            pt1 hoverState,
            CoroutineScope2 scope,
            long[] cellKeys,
            ru2 snapshot,
            qn0 onTap,
            BoardInfo theme,
            ListItemAnimState coroutineScope,
            pt1 selectionState,
            int[] rankIndices,
            boolean flipped,
            BoardHighlight highlight,
            ButtonShape animationProgress) {
        this.puzzle = puzzleSubstate23;
        this.layoutMetrics = layoutMetrics;
        this.animated = animated;
        this.animateLayout = animateLayout;
        this.enabled = enabled;
        this.hoverState = hoverState;
        this.scope = scope;
        this.cellKeys = cellKeys;
        this.snapshot = snapshot;
        this.onTap = onTap;
        this.theme = theme;
        this.coroutineScope = coroutineScope;
        this.selectionState = selectionState;
        this.rankIndices = rankIndices;
        this.flipped = flipped;
        this.highlight = highlight;
        this.animationProgress = animationProgress;
    }

    @Override // unnamed.CellFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        int i = 1;
        // When the caller has not said whether columnScope changed (both bits of mask 6 are
        // clear), the code asks the composer and records 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // The body runs when bit 0 forces it, or when the flags masked with 19 differ from 18.
        // Otherwise the group is skipped.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            PuzzleSubstate23 puzzleSubstate23 = this.puzzle;
            int i3 = puzzleSubstate23.columns;
            int i4 = puzzleSubstate23.rows;
            // i becomes a flag that is 1 only when the board has at least 10 columns.
            if (i3 < 10) {
                i = 0;
            }
            // Wide boards subtract ArrowLevel.padding from the height before it is split into
            // rows.
            float f2 = i != 0 ? ArrowLevel.padding : 0.0f;
            float fMaxWidth = columnScope.maxWidth();
            Dp3 dp3 = new Dp3(fMaxWidth / i3);
            // The cell size is the smaller of width per column and height per row, so the board
            // fits in both directions. Example: with 400 width, 360 height, 8 columns and 6 rows,
            // the cell size is min(50, 60) = 50.
            float cellSize =
                    ((Dp3) BoardGeometry.minOf((columnScope.maxHeight() - f2) / i4, dp3)).value;
            Density density = (Density) composer.consume(CompositionLocals.density);
            // The board's width and height are cells times cell size, and both are converted with
            // density.pxToSp before packing.
            float boardWidth = i3 * cellSize;
            float fPxToSp = density.pxToSp(boardWidth);
            float boardHeight = i4 * cellSize;
            // width in the high 32 bits, height in the low 32 bits
            long jFloatToRawIntBits =
                    ((long) Float.floatToRawIntBits(fPxToSp) << 32)
                            | (Float.floatToRawIntBits(density.pxToSp(boardHeight))
                                    & 4294967295L);
            // The GridView state is recreated whenever the puzzle state or the cell size changes,
            // which discards its previous value.
            boolean zChanged =
                    composer.changed(puzzleSubstate23.state)
                            | composer.changed(cellSize);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            if (zChanged || objRememberedValue == empty) {
                // The initial value is ArrowLevel.buttonSize / cellSize, clamped to the range 1 to
                // 5. For example, a ratio of 3 stays 3 and a ratio of 6 becomes 5. The number 3 is
                // passed as the second GridView argument.
                objRememberedValue =
                        StateFactory2.mutableStateOf(
                                new GridView(
                                        Ranges.coerceIn(
                                                ArrowLevel.buttonSize / cellSize,
                                                1.0f,
                                                5.0f),
                                        3));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            pt1 mutableState2 = this.layoutMetrics;
            LayoutMetrics boardViewport = (LayoutMetrics) mutableState2.getValue();
            // The viewport effect is rebuilt when the layout metrics, the GridView state, the
            // puzzle instance, the packed board size or the animated flag changes.
            boolean zChanged2 =
                    composer.changed(mutableState2)
                            | composer.changed(mutableState)
                            | composer.changedInstance(puzzleSubstate23)
                            | composer.changed(jFloatToRawIntBits);
            boolean z = this.animated;
            boolean zChanged3 = zChanged2 | composer.changed(z);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ViewportEffect(mutableState, puzzleSubstate23, jFloatToRawIntBits, z, mutableState2, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The current viewport value is passed as the effect's key argument.
            Collections2.runEffect((Function2) objRememberedValue2, composer, boardViewport);
            // The second effect receives, as its key, whether the game has ended in a win or a
            // loss.
            Boolean lBool = puzzleSubstate23.isWon() || puzzleSubstate23.isLost();
            boolean zChanged4 =
                    composer.changedInstance(puzzleSubstate23)
                            | composer.changed(mutableState)
                            | composer.changed(z);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue3 == empty) {
                objRememberedValue3 = new Effect2(puzzleSubstate23, mutableState, z, null, (byte) 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Collections2.runEffect((Function2) objRememberedValue3, composer, lBool);
            AndroidGesture androidGesture = BoardGenerator.horizontalAlignment;
            ColumnLayoutPolicy columnPolicy = NodeFactory.columnPolicy(Arrangements.verticalArrangement, androidGesture, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap map = composer.currentCompositionLocalScope();
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            Modifier4 scopedModifier = FlowUtils2.rememberScopedModifier(composer, noOpModifier);
            ComposeUiNode.Companion.getClass();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. In both cases the measure policy, composition locals, compound hash
            // and modifier are then set in that order.
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposeSlots slots = ComposeTypes.nodeConstructor;
            if (inserting) {
                composer.createNode(slots);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = BoardGenerator.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = BoardGenerator.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, map);
            Integer numValueOf = iHashCode;
            NodeSetter setCompositeHash = BoardGenerator.setCompositeHash;
            NodeUpdater.set(setCompositeHash, composer, numValueOf);
            NodeCallback compositeHashUpdate = BoardGenerator.compositeHashUpdate;
            NodeUpdater.update(composer, compositeHashUpdate);
            NodeSetter setModifier = BoardGenerator.setModifier;
            NodeUpdater.set(setModifier, composer, scopedModifier);
            // The inner box is sized to the board and made zoomable with the GridView state and
            // the packed size. Layout animation is on only for boards with 10 or more columns and
            // only when animateLayout is set.
            Modifier4 modifier4V =
                    UiHelpers.zoomable(
                            Arrangements.wrap(Size2.size(noOpModifier, boardWidth, boardHeight)),
                            mutableState,
                            0L,
                            jFloatToRawIntBits,
                            i != 0 && this.animateLayout);
            MeasurePolicy2 boxPolicy = Icon.boxPolicy(BoardGenerator.boxAlignment, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap map2 = composer.currentCompositionLocalScope();
            Modifier4 scopedModifier2 = FlowUtils2.rememberScopedModifier(composer, modifier4V);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(slots);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, map2);
            // The inner box gets the same node setup as the column, except that the two
            // compound-hash steps are done by one helper.
            BoardGeometry.applyCompositeHash(iHashCode2, composer, setCompositeHash, composer, compositeHashUpdate);
            NodeUpdater.set(setModifier, composer, scopedModifier2);
            Object color2 = Size2.fillModifier;
            boolean zChanged5 = composer.changed(mutableState);
            Object objRememberedValue4 = composer.rememberedValue();
            // The layer block captures only the GridView state, so it is rebuilt only when that
            // state object changes.
            if (zChanged5 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ModifierUtils2(mutableState, (byte) 24);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Modifier4 modifier4V2 =
                    ModifierUtils.withLayer(color2, (SuspendFunction1) objRememberedValue4);
            boolean z2 = this.enabled;
            // The tap handler is rebuilt when any of these change: enabled, puzzle, hover, layout,
            // scope, animated, cell keys, snapshot or onTap. pointerInput also receives the puzzle
            // and enabled as its keys.
            boolean zChanged6 = composer.changed(z2) | composer.changedInstance(puzzleSubstate23);
            pt1 mutableState3 = this.hoverState;
            boolean zChanged7 =
                    zChanged6
                            | composer.changed(mutableState3)
                            | composer.changed(mutableState2);
            CoroutineScope2 coroutineScope2 = this.scope;
            boolean zChanged8 =
                    zChanged7
                            | composer.changedInstance(coroutineScope2)
                            | composer.changed(z);
            long[] jArr = this.cellKeys;
            boolean zChanged9 = zChanged8 | composer.changedInstance(jArr);
            ru2 snapshotHolder = this.snapshot;
            boolean zChanged10 = zChanged9 | composer.changed(snapshotHolder);
            qn0 suspendFunction1 = this.onTap;
            boolean zChanged11 = zChanged10 | composer.changed(suspendFunction1);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue5 == empty) {
                objRememberedValue5 =
                        new GridTapHandler(
                                z2,
                                puzzleSubstate23,
                                mutableState3,
                                coroutineScope2,
                                z,
                                jArr,
                                snapshotHolder,
                                suspendFunction1,
                                mutableState2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Modifier4 modifier4B =
                    Pointer.pointerInput(
                            modifier4V2,
                            puzzleSubstate23,
                            Boolean.valueOf(z2),
                            (PointerInputEventHandler) objRememberedValue5);
            // The drawer is checked against every value it captures. A value left out of these
            // checks would leave the canvas drawing with a stale copy.
            boolean zChanged12 = composer.changedInstance(puzzleSubstate23);
            BoardInfo boardTheme = this.theme;
            boolean zChanged13 = zChanged12 | composer.changed(boardTheme);
            ListItemAnimState coroutineScope = this.coroutineScope;
            boolean zChanged14 =
                    zChanged13
                            | composer.changed(coroutineScope)
                            | composer.changed(mutableState2)
                            | composer.changed(mutableState3);
            pt1 mutableState4 = this.selectionState;
            boolean zChanged15 = zChanged14 | composer.changed(mutableState4);
            int[] iArr = this.rankIndices;
            boolean zChanged16 = zChanged15 | composer.changedInstance(iArr);
            boolean z3 = this.flipped;
            boolean zChanged17 = zChanged16 | composer.changed(z3);
            BoardHighlight boardHighlight = this.highlight;
            boolean zChanged18 = zChanged17 | composer.changedInstance(boardHighlight);
            ButtonShape buttonShape = this.animationProgress;
            boolean zChanged19 =
                    zChanged18
                            | composer.changed(buttonShape)
                            | composer.changed(z)
                            | composer.changed(snapshotHolder);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged19 || objRememberedValue6 == empty) {
                objRememberedValue6 =
                        new BoardDrawer(
                                puzzleSubstate23,
                                boardTheme,
                                coroutineScope,
                                iArr,
                                z3,
                                boardHighlight,
                                buttonShape,
                                z,
                                mutableState2,
                                mutableState3,
                                mutableState4,
                                snapshotHolder);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // The canvas draws under the pointer-input modifier, and endGroup(true) then closes
            // the box node.
            ModifierUtils.canvas(modifier4B, (SuspendFunction1) objRememberedValue6, composer, 0);
            composer.endGroup(true);
            // The two replaceable groups have distinct keys, so the hint control's remembered
            // slots stay apart from the empty branch when the column count crosses 10.
            if (i != 0) {
                composer.startReplaceableGroup(-1278853475);
                ArrowLevel arrowLevel = ArrowLevel.INSTANCE;
                // The hint receives whether the board is zoomed. Its action lambda is rebuilt only
                // when the GridView state object changes.
                boolean zIsZoomed = ((GridView) mutableState.getValue()).isZoomed();
                boolean zChanged20 = composer.changed(mutableState);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged20 || objRememberedValue7 == empty) {
                    objRememberedValue7 =
                            new ButtonIconContent(mutableState, (byte) 7);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                arrowLevel.showHint(
                        zIsZoomed, (Function0) objRememberedValue7, (mo0) composer, 384);
            } else {
                composer.startReplaceableGroup(-989679984);
            }
            // The first call closes the replaceable group and the second closes the outer column
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When nothing changed, the composer skips to the end of this group and keeps what it
            // emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
