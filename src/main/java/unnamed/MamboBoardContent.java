/*
 * Composable body that lays out a square puzzle board inside box constraints. When height is
 * bounded, it sizes the board to the smaller of the maximum width and height. It installs a
 * pointer handler tied to the board, showValue and cell size, then emits one box node with several
 * layers: tinted squares for selected cells, every cell at its row and column offset with an
 * animated border and a tap reader, a selection overlay, and a marker on each link between cells.
 * The theme choice switches colours between the palette and the colour scheme.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MamboBoardContent implements vn0 {

    public final PieceBoard board;

    public final boolean showValue;

    public final pt1 onSelect;

    public final qn0 onLongClick;

    public final Set selectedCells;

    public final Set highlighted;

    public final BoardHighlight cellStyle;

    public final ListItemAnimState borderMap;

    public final long lineColor;

    public final LazyValue2 onCellTap;

    public final BoardInfo palette;

    public final Set wallEdges;

    public MamboBoardContent(PieceBoard board, boolean showValue, pt1 onSelect, qn0 onLongClick, Set selectedCells, Set highlighted, BoardHighlight cellStyle, ListItemAnimState borderMap, long lineColor, LazyValue2 onCellTap, BoardInfo palette, Set wallEdges) {
        super();
        this.board = board;
        this.showValue = showValue;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.selectedCells = selectedCells;
        this.highlighted = highlighted;
        this.cellStyle = cellStyle;
        this.borderMap = borderMap;
        this.lineColor = lineColor;
        this.onCellTap = onCellTap;
        this.palette = palette;
        this.wallEdges = wallEdges;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        mo0 composer = (mo0) composerArg;
        int flags = (Integer) flagsArg;
        SunMoonPuzzle puzzle = SunMoonPuzzle.INSTANCE;
        scope.getClass();
        // When the caller supplied no change bits for the scope, the composer is asked whether the
        // scope changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        // The body runs only when composer.O accepts bit 0 of flags together with the test (flags
        // & 0x13) != 18; otherwise R is called and nothing is emitted.
        if (composer.O(flags & 1, (flags & 0x13) != 18)) {
            float boardSize;
            if (ConstraintsUtils.hasBoundedHeight(scope.constraints)) {
                float maxWidth = scope.maxWidth();
                ua0 widthDp = new ua0(maxWidth);
                boardSize = ((ua0) TextBuilder.coerceAtMost(scope.maxHeight(), widthDp)).e;
            } else {
                boardSize = scope.maxWidth();
            }
            PieceBoard board = this.board;
            int size = board.size;
            // Example: a 360 dp board with size 6 gives 60 dp cells; the pixel size then follows
            // from the current density.
            float cellSizeDp = boardSize / size;
            float cellSizePx = ((DensityScope) composer.k(UiLocals.density)).dpToPx(cellSizeDp);
            NoOpModifier none = NoOpModifier.INSTANCE;
            UiModifier gridModifier = RectUtils.cellGrid(SizeModifiers.size(none, boardSize), size, size);
            UiModifier background;
            // The classic theme draws no background; other themes apply the scheme background with
            // a shape built from 12% of a cell's size.
            if (ThemeSelector.isClassicTheme()) {
                composer.X(940131340);
                composer.q(false);
                background = none;
            } else {
                composer.X(940132139);
                Colour colour = Colour.INSTANCE;
                background = UtilsKt.applyColor(none, ComposeUtils.colorScheme(composer).background, ih2.b(0.12F * cellSizeDp));
                composer.q(false);
            }
            UiModifier boardModifier = gridModifier.then(background);
            Object[] keys = new Object[3];
            keys[0] = board;
            boolean showValue = this.showValue;
            keys[1] = showValue;
            keys[2] = cellSizePx;
            boolean changedKeys = composer.h(showValue) | composer.d(cellSizePx) | composer.i(board);
            pt1 onSelect = this.onSelect;
            boolean changedSelect = changedKeys | composer.g(onSelect);
            qn0 onLongClick = this.onLongClick;
            boolean changedAny = changedSelect | composer.g(onLongClick);
            Object handler = composer.L();
            SlotMarker empty = Slots.EMPTY;
            LazyValue2 selection;
            // The handler from L is reused when no key or callback changed and the slot is not
            // Slots.EMPTY; otherwise a new BoardPointerHandler of kind 2 is built and stored
            // through g0. Both paths keep onSelect as the selection read later for the overlay.
            if (!changedAny && handler != empty) {
                selection = onSelect;
            } else {
                handler = new BoardPointerHandler(showValue, cellSizePx, board, onLongClick, onSelect, (byte) 2);
                selection = onSelect;
                composer.g0(handler);
            }
            // keys lists board, showValue and cellSizePx, the same values checked above, so the
            // pointer input follows them.
            UiModifier inputModifier = Pointer.pointerInput(boardModifier, keys, (PointerInputEventHandler) handler);
            LayoutPolicy policy = BoxLayouts.measurePolicy(UiConstants.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            LocalsMap locals = composer.m();
            UiModifier materialized = FlowUtils2.materialize(composer, inputModifier);
            UiNodes.companion.getClass();
            composer.a0();
            // When composer.S is true a node is built from NodeConstructors.layoutNode, otherwise
            // j0 is called; either way the policy, locals, key hash and materialized modifier are
            // then set, in that order.
            if (composer.S) {
                composer.l(NodeConstructors.layoutNode);
            } else {
                composer.j0();
            }
            Updaters.set(UiConstants.setMeasurePolicy, composer, policy);
            Updaters.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            Updaters.set(UiConstants.setKeyHash, composer, keyHash);
            Updaters.apply(composer, UiConstants.applyKeyHash);
            Updaters.set(UiConstants.setModifier, composer, materialized);
            composer.X(-835558614);
            // First layer: one tinted square for each selected cell index, drawn under the cells.
            Iterator iterator = ((Iterable) this.selectedCells).iterator();
            BoardInfo palette;
            while (true) {
                boolean hasNext = iterator.hasNext();
                palette = this.palette;
                if (!hasNext) {
                    break;
                }
                int cell = ((Number) iterator.next()).intValue();
                // A cell index maps to column cell % size and row cell / size; index 14 on a
                // size-6 board sits at column 2, row 2, two cells across and two down.
                UiModifier cellModifier = SizeModifiers.size(FlowUtils2.offset(none, cellSizeDp * (cell % size), cellSizeDp * (cell / size), 0.0F, 0.0F, 12), cellSizeDp);
                long color;
                if (ThemeSelector.isClassicTheme()) {
                    composer.X(1569219349);
                    composer.q(false);
                    // The classic theme uses the palette highlight at 22% alpha; other themes use
                    // the scheme highlight at 60%.
                    color = Colours.withAlpha(0.22F, palette.highlightColor);
                } else {
                    composer.X(1569220980);
                    Colour colour = Colour.INSTANCE;
                    color = Colours.withAlpha(0.6F, ComposeUtils.colorScheme(composer).highlight);
                    composer.q(false);
                }
                BoxLayouts.box(UtilsKt.applyColor(cellModifier, color, Shapes.rectangle), composer, 0);
            }
            composer.q(false);
            composer.X(-835544115);
            int row = 0;
            BoardHighlight cellStyle;
            while (true) {
                cellStyle = this.cellStyle;
                if (row >= size) {
                    break;
                }
                composer.X(-835542525);
                // Second layer: every cell in row-major order, where index = row * size + column,
                // matching how board.cells and board.locked are read.
                for (int column = 0; column < size; column++) {
                    int index = row * size + column;
                    PieceType cellValue = (PieceType) board.cells.get(index);
                    boolean locked = (Boolean) board.locked.get(index);
                    Integer boxedIndex = index;
                    boolean isHighlighted = highlighted.contains(boxedIndex);
                    // The highlight style comes from cellStyle for this index, while isHighlighted
                    // tests membership of the boxed index in the highlighted set.
                    CellHighlight highlight = PlaceholderUtils.highlightAt(cellStyle, index, true);
                    UiModifier cellModifier = SizeModifiers.size(FlowUtils2.offset(none, cellSizeDp * column, cellSizeDp * row, 0.0F, 0.0F, 12), cellSizeDp);
                    long borderColor;
                    if (ThemeSelector.isClassicTheme()) {
                        composer.X(-835521353);
                        composer.q(false);
                        // The classic theme uses a fixed ARGB border colour; other themes take the
                        // scheme's border colour.
                        borderColor = ColorValues.fromArgb(4287396320L);
                    } else {
                        composer.X(-835519826);
                        Colour colour = Colour.INSTANCE;
                        borderColor = ComposeUtils.colorScheme(composer).borderColor;
                        composer.q(false);
                    }
                    // Padding of 6% of a cell insets the cell content inside its animated border.
                    UiModifier paddedModifier = FlowUtils2.padding(BoardAnimator.animatedBorder(cellModifier, borderMap, index, borderColor), 0.06F * cellSizeDp);
                    LazyValue2 onCellTap = this.onCellTap;
                    boolean tapChanged = composer.g(onCellTap);
                    Object tapReader = composer.L();
                    // The tap reader is rebuilt when onCellTap changed or nothing was stored yet;
                    // otherwise the stored StateReader is reused.
                    if (tapChanged || tapReader == empty) {
                        tapReader = new StateReader(onCellTap, (byte) 4);
                        composer.g0(tapReader);
                    }
                    fn0 onTap = (fn0) tapReader;
                    puzzle.drawCellWithDefaults(cellValue, locked, isHighlighted, paddedModifier, highlight, this.lineColor, onTap, composer, 12582912, 0);
                }
                composer.q(false);
                row++;
            }
            composer.q(false);
            FillModifier fill = SizeModifiers.fillMaxSize;
            Integer selected = (Integer) selection.getValue();
            // The overlay shows the current selection only when showValue is true; otherwise it
            // gets null.
            Integer shownSelection = !showValue ? null : selected;
            int boardCells = board.size;
            BoxLayouts.box(Overlays.selectionOverlay(fill, shownSelection, boardCells, boardCells, palette.gridColor), composer, 0);
            ua0 scaledMarker = new ua0(cellSizeDp * 0.32F);
            float minMarkerSize = SunMoonPuzzle.minMarkerSize;
            // markerSize is the larger of 32% of a cell and min(half a cell, minMarkerSize); with
            // 60 dp cells and a minMarkerSize of 20 dp that is max(19.2, min(30, 20)) = 20 dp.
            Comparable markerLimit = TextBuilder.coerceAtMost(0.5F * cellSizeDp, new ua0(minMarkerSize));
            float markerSize = ((ua0) (scaledMarker.compareTo(markerLimit) < 0 ? markerLimit : scaledMarker)).e;
            composer.X(-835504836);
            for (Link link : (List<Link>) board.links) {
                int to = link.toIndex;
                int from = link.fromIndex;
                // A link counts as horizontal only when to is from + 1; any other pair is placed
                // as vertical, on the edge below from.
                int horizontal = to == from + 1 ? 1 : 0;
                int linkRow = from / size;
                int linkColumn = from % size;
                float x;
                float y;
                // Horizontal markers sit on from's right edge, centred vertically; vertical ones
                // sit on its bottom edge, centred horizontally. Example: size 6 with 60 dp cells,
                // link 7 to 8 gives x = 120, y = 90.
                if (horizontal != 0) {
                    linkColumn++;
                    x = linkColumn * cellSizeDp;
                    y = cellSizeDp / 2.0F + linkRow * cellSizeDp;
                } else {
                    x = linkColumn * cellSizeDp + cellSizeDp / 2.0F;
                    linkRow++;
                    y = cellSizeDp * linkRow;
                }
                boolean marked = link.same;
                Integer boxedFrom = from;
                Integer boxedTo = to;
                p02 edge = new p02(boxedFrom, boxedTo);
                boolean isWall = this.wallEdges.contains(edge);
                // Subtracting half the marker size centres the marker on the computed edge point.
                float halfMarker = markerSize / 2.0F;
                // links touching a highlighted cell are drawn fully opaque
                puzzle.drawCellBackground(markerSize, marked, isWall,
                        FlowUtils2.alpha(FlowUtils2.offset(none, x - halfMarker, y - halfMarker, 0.0F, 0.0F, 12), !SunMoonPuzzle.isHighlighted(cellStyle, from) && !SunMoonPuzzle.isHighlighted(cellStyle, to) ? 0.4F : 1.0F),
                        composer, 24576);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        return fe3.a;
    }
}
