/*
 * Renders the board grid for one composition pass. The pass receives a box scope, a composer and
 * an int of change bits. From the board size it works out a cell side, then builds the grid's
 * modifier chain: size, an optional border, the selection highlight and two pointer-input
 * handlers. It emits one box node and, inside it, one cell per square in row-major order. Each
 * cell gets a colour from its group, an animated border, and a content lambda built from the
 * square's piece. The drag and hover handlers and each cell's state reader are remembered through
 * the composer, and each is rebuilt only when one of its keys changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Lambda inside board drawing composable that renders each cell. */
public final class BoardGridContent implements CellFunction {
    public final SquareKind $overridePiece;
    public final boolean $selectable;
    public final ObservableValue $pointerTrigger;
    public final BoardTheme $theme;
    public final MutableValue $selectedIndex;
    public final ActionSink $dragState;
    public final MutableValue $dragOffset;
    public final MutableValue $hoverIndices;
    public final Board2 $pieceSpec;
    public final CellSelection $cellFlags;
    public final int[] $pieceTypeIndex;
    public final CellAnimationSet $pieceSource;
    public final long $highlightColor;
    public final Board2 $layout;
    public final LinkedHashSet $selectedIndices;
    public final Set $legalMoves;

    public BoardGridContent(Board2 layout, BoardTheme theme, boolean selectable, MutableValue selectedIndex, ActionSink dragState, MutableValue dragOffset, MutableValue hoverIndices, SquareKind overridePiece, Board2 pieceSpec, CellSelection cellFlags, int[] pieceTypeIndex, CellAnimationSet pieceSource, long highlightColor, ObservableValue pointerTrigger, LinkedHashSet selectedIndices, Set legalMoves) {
        this.$layout = layout;
        this.$theme = theme;
        this.$selectable = selectable;
        this.$selectedIndex = selectedIndex;
        this.$dragState = dragState;
        this.$dragOffset = dragOffset;
        this.$hoverIndices = hoverIndices;
        this.$overridePiece = overridePiece;
        this.$pieceSpec = pieceSpec;
        this.$cellFlags = cellFlags;
        this.$pieceTypeIndex = pieceTypeIndex;
        this.$pieceSource = pieceSource;
        this.$highlightColor = highlightColor;
        this.$pointerTrigger = pointerTrigger;
        this.$selectedIndices = selectedIndices;
        this.$legalMoves = legalMoves;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List cells = this.$pieceSpec.cells;
        BoardBoxScope scope = (BoardBoxScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When neither bit of 6 is set yet, the scope's change state is folded in: 4 if the
        // composer reports the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The whole body runs only when shouldExecute allows it; otherwise the else branch skips
        // to the group's end and nothing is re-emitted. Its second argument is false exactly when
        // the bits under 19 equal 18.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Board2 layout = this.$layout;
            int size = layout.size;
            // The cell side is derived from the scope and the board size; the grid below is sized
            // as size times this value, so an 8-square board with a side of 40 gives 320 per edge.
            float minSize = BoardSizing.minSize(scope, size, size);
            // The pixel form comes from the density local; the pointer handlers take it and it is
            // also one of their change keys.
            float minSizePx = ((ScreenDensity) composer.consume(UiLocals.density)).toPx(minSize);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier grid = GridModifiers.grid(SizeModifiers.size(modifier, size * minSize), size, size);
            BoardTheme theme = this.$theme;
            UiModifier border;
            // The classic theme leaves the border as the bare modifier; other themes draw the
            // palette outline with 6-unit rounded corners.
            if (ThemeSelector.isClassicTheme()) {
                border = modifier;
            } else {
                ThemeDefaults defaults = ThemeDefaults.INSTANCE;
                border = UiHelpers.border(modifier, ThemePalettes.paletteOf(theme).outline, CornerShapes.rounded(6.0F));
            }
            UiModifier bordered = grid.then(border);
            MutableValue selectedIndex = this.$selectedIndex;
            Integer value = (Integer) selectedIndex.getValue();
            boolean selectable = this.$selectable;
            // The selected index is read every pass, but it is passed on for highlighting only
            // when the board is selectable; otherwise null is passed.
            Integer highlighted = !selectable ? null : value;
            UiModifier highlightedModifier = SelectionModifiers.highlightSelection(bordered, highlighted, size, size, theme.accent);
            // Every input the drag handler captures is a change key here, so a new size, layout,
            // selection state or drag sink yields a fresh handler instead of one holding stale
            // values.
            boolean changed = composer.changedBoolean(selectable) | composer.changedFloat(minSizePx) | composer.changedInstance(layout) | composer.changed(selectedIndex);
            ActionSink dragState = this.$dragState;
            boolean changed1 = changed | composer.changedInstance(dragState);
            Object dragHandler = composer.rememberedValue();
            EmptyMarker empty = Empty2.VALUE;
            // The empty marker means nothing was remembered yet, as on the first pass; the handler
            // is then built and stored in the same slot.
            if (changed1 || dragHandler == empty) {
                dragHandler = new DragHandler(selectable, dragState, minSizePx, layout, selectedIndex);
                composer.updateRememberedValue(dragHandler);
            }
            UiModifier dragModifier = PointerInputs.pointerInput(highlightedModifier, selectable, minSizePx, (PointerInputEventHandler) dragHandler);
            // The hover handler's keys are the drag keys without the selection, plus the drag
            // offset and the hover set it writes into.
            boolean changed2 = composer.changedBoolean(selectable) | composer.changedFloat(minSizePx) | composer.changedInstance(layout);
            MutableValue dragOffset = this.$dragOffset;
            boolean changed3 = changed2 | composer.changed(dragOffset) | composer.changedInstance(dragState);
            MutableValue hoverIndices = this.$hoverIndices;
            boolean changed4 = changed3 | composer.changed(hoverIndices);
            Object hoverHandler = composer.rememberedValue();
            if (changed4 || hoverHandler == empty) {
                hoverHandler = new HoverHandler(selectable, dragState, minSizePx, layout, dragOffset, hoverIndices);
                composer.updateRememberedValue(hoverHandler);
            }
            UiModifier pointerModifier = PointerInputs.pointerInput(dragModifier, selectable, minSizePx, (PointerInputEventHandler) hoverHandler);
            BoxAlignment cellAlignment = SharedKeys.defaultAlignment;
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(cellAlignment, false);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts, so they reflect this pass.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(SharedKeys.setLocals, composer, locals);
            NodeUpdater.set(SharedKeys.setKeyHash, composer, keyHash);
            NodeUpdater.apply(composer, SharedKeys.keyHashInit);
            NodeUpdater.set(SharedKeys.setModifier, composer, materialized);
            // This group wraps the row loop and is closed after it; each row opens its own group,
            // closed after its column loop, and the last endGroup closes the node.
            composer.startReplaceGroup(973855047);
            for (int row = 0; row < size; row++) {
                composer.startReplaceGroup(973856517);
                for (int col = 0; col < size; col++) {
                    // Row-major index: on a size-8 board, row 2 and column 3 give 19, which
                    // indexes both the cells list and the layout groups.
                    int index = (row * size) + col;
                    // The override piece is shown only on squares in the hover set; with a null
                    // override, every square shows its own piece from the cells list.
                    SquareKind piece = this.$overridePiece;
                    // the override piece never replaces a king
                    if (piece == null || !((Set) hoverIndices.getValue()).contains(index) || cells.get(index) == SquareKind.KING) {
                        piece = (SquareKind) cells.get(index);
                    }
                    CellFlags flags = CellFlagsResolver.flagsAt(this.$cellFlags, index, true);
                    BoardCell cell = BoardCell.INSTANCE;
                    List colors = BoardCell.COLORS;
                    // The square's group selects an entry of pieceTypeIndex, which in turn picks
                    // the ARGB value from COLORS; if group 2 maps to 5, COLORS[5] is used.
                    int group = ((Number) layout.groups.get(index)).intValue();
                    long color = ColorMath.fromArgb(((Number) colors.get(this.$pieceTypeIndex[group])).longValue());
                    // A dimmed square is drawn at 40% alpha composited over the theme background
                    // rather than as a transparent colour.
                    if (flags.dimmed) {
                        color = ColorMath.compositeOver(ColorAlpha.withAlpha(0.4F, color), theme.background);
                    }
                    long borderColor;
                    // The classic theme uses one fixed border colour; other themes take the
                    // palette's cell border.
                    if (ThemeSelector.isClassicTheme()) {
                        borderColor = ColorValues.fromLong(4287915679L);
                    } else {
                        ThemeDefaults defaults = ThemeDefaults.INSTANCE;
                        borderColor = ThemePalettes.paletteOf(theme).cellBorder.value;
                    }
                    UiModifier animated = BoardAnimator.animateCell(modifier, this.$pieceSource, index, borderColor);
                    boolean primary = flags.primary;
                    boolean secondary = flags.secondary;
                    ObservableValue pointerTrigger = this.$pointerTrigger;
                    // Each square has its own remembered slot for the state reader, keyed on the
                    // pointer trigger, so the readers are rebuilt only when that trigger object
                    // changes.
                    boolean changed5 = composer.changed(pointerTrigger);
                    Object reader = composer.rememberedValue();
                    if (changed5 || reader == empty) {
                        reader = new StateReader(pointerTrigger, (byte) 3);
                        composer.updateRememberedValue(reader);
                    }
                    Callback0 readTrigger = (Callback0) reader;
                    RoundedShape shape = CornerShapes.rounded(4.0F);
                    // The cell's border modifier gets the primary and secondary flags, the
                    // highlight colour and the trigger reader. Its content lambda gets the piece,
                    // the selected set, the legal moves and the theme.
                    cell.Cell(minSize, row, col, color, animated,
                            BoardSizing.cellBorder(modifier, primary, secondary, this.$highlightColor, readTrigger, 4.0F, shape),
                            CommonUtils.composableLambda(-2013769308, new BoardSelectionEffect(piece, this.$selectedIndices, index, minSize, theme, this.$legalMoves), composer),
                            composer, 14155776, 0);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
