/*
 * Lays out a MinesGame screen inside a box whose constraints choose between two arrangements. The
 * wide one is a row holding the board and a side column with a status box and controls. The tall
 * one is a column with a status strip, then the board, then the controls. invoke emits each layout
 * node by hand, reusing or creating it, then setting its measure policy, composition locals, key
 * hash and modifier. Most fields are only forwarded to MinesGame.showBoard, and change flags let
 * the whole body be skipped.
 */
package unnamed;

public final class ComposeContentRenderer implements Function3 {
    /**
     * Its current value is cast to MinesBoard for StatusBar, and the debouncer itself is passed to
     * showBoard.
     */
    public final StateDebouncer pieceSource;
    public final BoardInfo squareShape;
    public final MutableState leftPadding;
    public final boolean isSelected;
    public final LazyValue2 layoutModifier;
    public final DensityScope boardStyle;
    public final TextLayoutFactory textStyle;
    public final ListItemAnimState colorScheme;
    public final long animationTime;
    public final HuePair clickAction;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    /**
     * Read as a boolean for Controls, and captured by the remembered update lambda passed
     * alongside it.
     */
    public final MutableState moveCount;
    public final MutableState rightPadding;
    /**
     * Passed to StatusBar in both layouts, together with isSelected.
     */
    public final Callback1 onTap;
    public final MinesBoard pieceState;
    public final BoardHighlight hoverState;

    /**
     * Parameters come in a different order from the field declarations, so match them by type and
     * by the assignments below.
     */
    public ComposeContentRenderer(MinesBoard puzzleSubstate17, DensityScope densityScope, BoardInfo squareShape, boolean z, StateDebouncer stateDebouncer,
                                  MutableState mutableState, HuePair pair, BoardHighlight highlight, long j, LazyValue2 lazyValue2, boolean z2,
                                  ListItemAnimState listItemAnimState, TextLayoutFactory textStyle, MutableState mutableState2, MutableState mutableState3,
                                  boolean z3, Callback1 onTap) {
        this.pieceState = puzzleSubstate17;
        this.boardStyle = densityScope;
        this.squareShape = squareShape;
        this.isHighlighted = z;
        this.pieceSource = stateDebouncer;
        this.moveCount = mutableState;
        this.clickAction = pair;
        this.hoverState = highlight;
        this.animationTime = j;
        this.layoutModifier = lazyValue2;
        this.isEnabled = z2;
        this.colorScheme = listItemAnimState;
        this.textStyle = textStyle;
        this.leftPadding = mutableState2;
        this.rightPadding = mutableState3;
        this.isSelected = z3;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter hintSolver2 = LineSolver.SET_MODIFIER;
        NodeSetter hintSolver22 = LineSolver.SET_LOCAL_MAP;
        NodeSetter hintSolver23 = LineSolver.SET_MEASURE_POLICY;
        NodeSetter hintSolver2Setter2 = LineSolver.SET_KEY_HASH;
        NodeCallback opcodeFunction = LineSolver.KEY_HASH_UPDATE;
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Bit flags from the caller; bits 1 and 2 record whether the scope argument changed.
        int iIntValue = (int) obj3;
        MinesGame minesGame = MinesGame.INSTANCE;
        HorizontalBias horizontalBias = LineSolver.HORIZONTAL_BIAS;
        // Throws on a null scope before any flag work.
        boxConstraintsScope.getClass();
        // When the caller left the scope's state unknown, the composer decides: 4 means changed
        // and 2 means the same.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // The body runs when the flags under mask 19 differ from 18, or when bit 0 forces a run.
        // For example, 2|16 = 18 lets the composer skip, while 4|16 = 20 always runs.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Positive when width exceeds height by more than 10%: the first branch, with its 148 dp
            // side panel, a 48 dp status square and compact controls, is the wide one; a tall box
            // takes the status strip above the board and the full tool row below it.
            int heightComparison = Dp.compare(boxConstraintsScope.maxWidth(), boxConstraintsScope.maxHeight() * 1.1f);
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            MinesBoard puzzleSubstate17 = this.pieceState;
            DensityScope densityScope = this.boardStyle;
            BoardInfo boardInfo = this.squareShape;
            boolean z = this.isHighlighted;
            StateDebouncer stateDebouncer = this.pieceSource;
            MutableState mutableState = this.moveCount;
            HuePair pair = this.clickAction;
            BoardHighlight highlight = this.hoverState;
            long j = this.animationTime;
            LazyValue2 lazyValue2 = this.layoutModifier;
            boolean z2 = this.isEnabled;
            ListItemAnimState listItemAnimState = this.colorScheme;
            TextLayoutFactory textLayoutFactory = this.textStyle;
            MutableState mutableState2 = this.leftPadding;
            MutableState mutableState3 = this.rightPadding;
            boolean z3 = this.isSelected;
            Callback1 suspendFunction1 = this.onTap;
            EmptyValue empty = Empty.INSTANCE;
            NodeFactory nodeFactory = ComposeTypes.NODE_FACTORY;
            // Each branch is a separate replace group with its own key, so switching shape
            // replaces the whole subtree instead of reusing nodes across the two layouts.
            if (heightComparison > 0) {
                composer.startReplaceGroup(1045808339);
                FillModifier fillModifier = Size2.DEFAULT_COLOR;
                VerticalAlignment verticalAlignment = LineSolver.VERTICAL_ALIGNMENT;
                // Measure policy for the outer row node of the wide layout, built from the default
                // arrangement and the vertical alignment.
                CachedValue boxChromeRemember = CachedInput.remember(IndexUtils.DEFAULT_ARRANGEMENT, verticalAlignment, composer, 48);
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier4 modifierScopedModifier = FlowUtils2.rememberScopedModifier(composer, fillModifier);
                // Nodes are emitted in a fixed order: open a reusable node, create it while
                // inserting or reuse the existing one, then set the measure policy, locals, key
                // hash and modifier. The matching endGroup(true) closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(hintSolver23, composer, boxChromeRemember);
                CellFactory.set(hintSolver22, composer, currentCompositionLocalMap);
                TextBuilder.updateNode(compoundKeyHash, composer, hintSolver2Setter2, composer, opcodeFunction);
                CellFactory.set(hintSolver2, composer, modifierScopedModifier);
                // The board comes first in the row, sized by SizeElement(1f, true) plus the
                // default fill, with 8 dp of symmetric padding on one axis.
                MinesGame.showBoard(puzzleSubstate17, densityScope, boardInfo, z, stateDebouncer, mutableState, pair, highlight, j, lazyValue2, z2, listItemAnimState, textLayoutFactory, mutableState2, mutableState3, FlowUtils2.paddingSymmetricDefault(new SizeElement(1.0f, true).then(Size2.DEFAULT_FILL), 0.0f, 8.0f, 1), composer);
                // The side column is 148 dp wide with 16 dp of padding on its first edge, and its
                // children are spaced 12 dp apart.
                Modifier4 modifier4HeightIn = FlowUtils2.paddingEdgesDefault(Size2.width(noOpModifier, 148.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                BoxPolicy boxPolicy = Box.boxPolicy(new SpacedArrangement(12.0f, true, new AlignmentProvider((byte) 17)), horizontalBias, composer, 54);
                int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                PersistentMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier4 modifierScopedModifier2 = FlowUtils2.rememberScopedModifier(composer, modifier4HeightIn);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(hintSolver23, composer, boxPolicy);
                CellFactory.set(hintSolver22, composer, currentCompositionLocalMap2);
                TextBuilder.updateNode(compoundKeyHash2, composer, hintSolver2Setter2, composer, opcodeFunction);
                CellFactory.set(hintSolver2, composer, modifierScopedModifier2);
                // A 48 dp square box holds the status bar, aligned by TALL_STATUS_ALIGNMENT.
                Modifier4 modifier4Size = Size2.size(noOpModifier, 48.0f);
                be1 iconPolicy = Icon.box(LineSolver.TALL_STATUS_ALIGNMENT, false);
                int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                PersistentMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier4 modifierScopedModifier3 = FlowUtils2.rememberScopedModifier(composer, modifier4Size);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(hintSolver23, composer, iconPolicy);
                CellFactory.set(hintSolver22, composer, currentCompositionLocalMap3);
                TextBuilder.updateNode(compoundKeyHash3, composer, hintSolver2Setter2, composer, opcodeFunction);
                CellFactory.set(hintSolver2, composer, modifierScopedModifier3);
                // The status bar receives the debouncer's current value, read again on each
                // recomposition.
                minesGame.StatusBar((MinesBoard) stateDebouncer.currentValue(), z3, suspendFunction1, composer, 3080);
                // Closes the status box; the next two endGroup(true) calls close the side column
                // and the row, and endGroup(false) closes the replace group.
                composer.endGroup(true);
                boolean zReadBool = MinesGame.readBool(mutableState);
                boolean zChanged = composer.changed(mutableState);
                Object next = composer.rememberedValue();
                // The lambda is stored in the composer slot and rebuilt only when the moveCount
                // state object changes or when nothing has been stored yet.
                if (zChanged || next == empty) {
                    next = new StateUpdateLambda(mutableState, (byte) 14);
                    composer.updateRememberedValue(next);
                }
                // The third argument is true for the side-column placement; the tall branch passes
                // false.
                minesGame.Controls(zReadBool, z, true, (SuspendFunction1) next, composer, 24960);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1046743237);
                FillModifier fillModifier2 = Size2.DEFAULT_COLOR;
                // Tall layout: a single column filling the box, with children aligned by
                // horizontalBias.
                BoxPolicy boxPolicy2 = Box.boxPolicy(IndexUtils.VERTICAL_ARRANGEMENT, horizontalBias, composer, 48);
                int compoundKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                PersistentMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                Modifier4 modifierScopedModifier4 = FlowUtils2.rememberScopedModifier(composer, fillModifier2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(hintSolver23, composer, boxPolicy2);
                CellFactory.set(hintSolver22, composer, currentCompositionLocalMap4);
                TextBuilder.updateNode(compoundKeyHash4, composer, hintSolver2Setter2, composer, opcodeFunction);
                CellFactory.set(hintSolver2, composer, modifierScopedModifier4);
                // The status strip spans the full width at 44 dp high and sits above the board.
                Modifier4 modifier4Size2 = Size2.size(Size2.fraction(noOpModifier, 1.0f), 44.0f);
                be1 iconPolicy2 = Icon.box(LineSolver.WIDE_STATUS_ALIGNMENT, false);
                int compoundKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                PersistentMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                Modifier4 modifierScopedModifier5 = FlowUtils2.rememberScopedModifier(composer, modifier4Size2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(hintSolver23, composer, iconPolicy2);
                CellFactory.set(hintSolver22, composer, currentCompositionLocalMap5);
                TextBuilder.updateNode(compoundKeyHash5, composer, hintSolver2Setter2, composer, opcodeFunction);
                CellFactory.set(hintSolver2, composer, modifierScopedModifier5);
                minesGame.StatusBar((MinesBoard) stateDebouncer.currentValue(), z3, suspendFunction1, composer, 3080);
                composer.endGroup(true);
                // Here the board fills the width and gets 8 dp on its fourth padding edge, which
                // separates it from the controls below.
                MinesGame.showBoard(puzzleSubstate17, densityScope, boardInfo, z, stateDebouncer, mutableState, pair, highlight, j, lazyValue2, z2, listItemAnimState, textLayoutFactory, mutableState2, mutableState3, FlowUtils2.paddingEdgesDefault(Size2.fraction(new SizeElement(1.0f, true), 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), composer);
                boolean zReadBool2 = MinesGame.readBool(mutableState);
                boolean zChanged2 = composer.changed(mutableState);
                Object next2 = composer.rememberedValue();
                if (zChanged2 || next2 == empty) {
                    // Kind 15 here and kind 14 in the wide branch give each layout its own
                    // StateUpdateLambda variant.
                    next2 = new StateUpdateLambda(mutableState, (byte) 15);
                    composer.updateRememberedValue(next2);
                }
                minesGame.Controls(zReadBool2, z, false, (SuspendFunction1) next2, composer, 24960);
                // Closes the column; the tall branch opens one node fewer than the wide one, so
                // one fewer endGroup(true) follows.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // With unchanged inputs the previous output stays and nothing is emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
