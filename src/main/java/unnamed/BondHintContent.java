/*
 * Draws one of two puzzle boards from one set of fields: c casts its three arguments, sizes the
 * board area, adds tap input (and, for variant 0, drag input) to a modifier chain, and passes that
 * chain with a painter to ob3.c. Each handler and painter is built fresh only when the OR of its
 * key checks is true or composer.L() returned vv.a; otherwise the object L() returned is used
 * again. Variant 0 also adds a status text line under the board. Both branches return fe3.a, and
 * both skip their body through composer.R() when composer.O returns false.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

/**
 * One class serves two layouts picked by variant. source, extra and detail change type with it:
 * AtomsState, Set and r43 for variant 0; Palette, FrameSequence and int[] for variant 1.
 */
public final class BondHintContent implements vn0 {
    /**
     * Fixed by the constructor that ran, 0 or 1; c sends any value other than 0 to the default
     * branch.
     */
    public final byte variant;
    public final Object source;
    public final boolean active;
    public final pt1 firstState;
    public final pt1 secondState;
    public final qn0 onAction;
    public final BoardInfo boardInfo;
    public final BoardHighlight highlight;
    /**
     * The only long among the keys, so it is checked with composer.f where the other keys use d,
     * g, h or i.
     */
    public final long packedValue;
    public final LazyValue2 lazyValue;
    public final ListItemAnimState animState;
    public final Object extra;
    public final Object detail;
    /**
     * In variant 0 this gates the status text; in variant 1 it decides whether secondState's value
     * reaches the grid background, and it is a key of the grid tap handler.
     */
    public final boolean showDetails;

    /**
     * Sets variant 0, with the board as source, set as extra and measurer as detail, so the
     * default branch's casts never see these objects.
     */
    public BondHintContent(AtomsState board, boolean active, pt1 firstState, pt1 secondState, qn0 onAction, BoardInfo boardInfo, BoardHighlight highlight, long packedValue, LazyValue2 lazyValue, ListItemAnimState animState, Set set, r43 measurer, boolean showDetails) {
        this.variant = 0;
        this.source = board;
        this.active = active;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onAction = onAction;
        this.boardInfo = boardInfo;
        this.highlight = highlight;
        this.packedValue = packedValue;
        this.lazyValue = lazyValue;
        this.animState = animState;
        this.extra = set;
        this.detail = measurer;
        this.showDetails = showDetails;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        fe3 unit = fe3.a;
        op1 modifier = op1.a;
        r22 empty = vv.a;
        Object detail = this.detail;
        Object extra = this.extra;
        Object source = this.source;
        // variant 0 lays out the bond board with its status line, variant 1 the 6x6 grid
        switch (variant) {
            case 0: {
                AtomsState shapeBoard = (AtomsState) source;
                int columns = shapeBoard.columns;
                Set set = (Set) extra;
                r43 measurer = (r43) detail;
                si scope = (si) scopeArg;
                mo0 composer = (mo0) composerArg;
                int changed = (Integer) changedArg;
                float inset = ComposeHelpers.boardInset;
                scope.getClass();
                // When bits 1–2 (mask 6) of changed are clear, they are filled in: 4 when
                // composer.g(scope) is true, else 2. For example, changed = 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18; changed = 2
                // gives 2, so the body runs.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    float cellSize;
                    // When BoxedConstraints.c(scope.b) holds, the width-based cell and (scope.b()
                    // - inset) / columns are combined by fa2.h, and the e field of the ua0 result
                    // is the cell size. For example, width 320 over 8 columns gives a width cell
                    // of 40.
                    if (BoxedConstraints.c(scope.b)) {
                        float widthCell = scope.c() / columns;
                        ua0 widthDp = new ua0(widthCell);
                        cellSize = ((ua0) fa2.h((scope.b() - inset) / columns, widthDp)).e;
                    } else {
                        cellSize = scope.c() / columns;
                    }
                    float cellPx = ((s60) composer.k(ow.h)).C(cellSize);
                    // Text scales with the cell: cellPx 100 gives fontSize 34.
                    float fontSize = 0.34F * cellPx;
                    vg alignment = t3.s;
                    pt measurePolicy = nt.a(uo3.c, alignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    s32 locals = composer.m();
                    rp1 materialized = o5.a0(composer, modifier);
                    pv.c.getClass();
                    // The block from here to composer.q(true) after the status text holds both the
                    // board and its status line, so new children of this column belong between the
                    // two.
                    composer.a0();
                    if (composer.S) {
                        composer.l(w81.T);
                    } else {
                        composer.j0();
                    }
                    k23.r(t3.C, composer, measurePolicy);
                    k23.r(t3.B, composer, locals);
                    Integer keyValue = compositeKey;
                    k23.r(t3.D, composer, keyValue);
                    k23.o(composer, t3.E);
                    k23.r(t3.A, composer, materialized);
                    // Both dt2 calls get cellSize * columns, so 8 columns of 40 give 320 on each.
                    rp1 sized = dt2.c(dt2.i(modifier, cellSize * columns), cellSize * columns);
                    boolean boardChanged = composer.i(shapeBoard);
                    Object layoutCallback = composer.L();
                    // The SwitchLambda2 callback depends only on shapeBoard, so a new board is the
                    // only change that replaces it.
                    if (boardChanged || layoutCallback == empty) {
                        layoutCallback = new SwitchLambda2(shapeBoard, (byte) 3);
                        composer.g0(layoutCallback);
                    }
                    rp1 observed = RectUtils.chainModifier(Modifier4.wrap(sized), (Function2) layoutCallback);
                    boolean active = this.active;
                    Boolean activeKey = active;
                    pt1 firstState = this.firstState;
                    pt1 secondState = this.secondState;
                    qn0 onAction = this.onAction;
                    // The six keys match the six AtomsTapHandler arguments. A new argument needs a
                    // key here, or the old handler would keep its value.
                    boolean tapChanged = composer.h(active) | composer.g(firstState) | composer.i(shapeBoard) | composer.d(cellPx)
                            | composer.g(secondState) | composer.g(onAction);
                    Object tapHandler = composer.L();
                    if (tapChanged || tapHandler == empty) {
                        tapHandler = new AtomsTapHandler(active, shapeBoard, cellPx, firstState, secondState, onAction);
                        composer.g0(tapHandler);
                    }
                    // hz2.b gets shapeBoard and active next to the handler; active is boxed
                    // separately as activeKey and dragKey for the two calls.
                    rp1 tappable = hz2.b(observed, shapeBoard, activeKey, (PointerInputEventHandler) tapHandler);
                    Boolean dragKey = active;
                    // Drag uses four of the tap keys and leaves out firstState and secondState,
                    // matching the four BoardDragHandler arguments besides the kind byte 0.
                    boolean dragChanged = composer.h(active) | composer.i(shapeBoard) | composer.d(cellPx) | composer.g(onAction);
                    Object dragHandler = composer.L();
                    if (dragChanged || dragHandler == empty) {
                        BoardDragHandler boardDragHandler = new BoardDragHandler(active, shapeBoard, cellPx, onAction, (byte) 0);
                        composer.g0(boardDragHandler);
                        dragHandler = boardDragHandler;
                    }
                    rp1 draggable = hz2.b(tappable, shapeBoard, dragKey, (PointerInputEventHandler) dragHandler);
                    BoardInfo boardInfo = this.boardInfo;
                    BoardHighlight highlight = this.highlight;
                    long packedValue = this.packedValue;
                    LazyValue2 lazyValue = this.lazyValue;
                    ListItemAnimState animState = this.animState;
                    // These twelve keys match the AtomsPainter arguments one for one. Adding an
                    // argument without its key would leave the painter stale.
                    boolean painterChanged = composer.d(cellPx) | composer.g(boardInfo) | composer.i(shapeBoard) | composer.i(highlight)
                            | composer.f(packedValue) | composer.g(lazyValue) | composer.g(firstState) | composer.g(secondState)
                            | composer.g(animState) | composer.i(set) | composer.d(fontSize) | composer.g(measurer);
                    Object painter = composer.L();
                    if (painterChanged || painter == empty) {
                        AtomsPainter boardPainter = new AtomsPainter(boardInfo, cellPx, shapeBoard, highlight, packedValue, lazyValue, firstState, secondState, animState, set, fontSize, measurer);
                        composer.g0(boardPainter);
                        painter = boardPainter;
                    }
                    ob3.c(draggable, (qn0) painter, composer, 0);
                    // Status text is built only when every atom is full and showDetails is set;
                    // l43.b below is called in both cases.
                    String status = shapeBoard.allAtomsFull() && this.showDetails
                            ? kg0.k(shapeBoard.moleculeCount(), "Every atom is full, but it's ", " molecules")
                            : "";
                    c53 textStyle = ((fc3) composer.k(hc3.a)).m;
                    long textColor = boardInfo.textColor;
                    // The text fills the full width through dt2.b(modifier, 1.0F) and takes inset
                    // through dt2.c, drawn in boardInfo.textColor.
                    l43.b(status, dt2.c(dt2.b(modifier, 1.0F), inset), textColor, null, 0L, null, 0L, null, new u23(3), 0L, 0, false, 1,
                            0, textStyle, composer, 48, 24576, 113656);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // These casts hold only for the variant-1 constructor, which stores tileColors,
                // frameSequence and cells in source, extra and detail.
                Palette tileColors = (Palette) source;
                FrameSequence frameSequence = (FrameSequence) extra;
                int[] cells = (int[]) detail;
                si scope = (si) scopeArg;
                mo0 composer = (mo0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // The grid is fixed at 6 by 6: a cell size of 50 from ComposeUtils2.cellSize
                    // gives 300.
                    rp1 grid = GridModifiers.gridAspect(dt2.f(modifier, ComposeUtils2.cellSize(scope, 6, 6) * 6.0F), 6, 6);
                    // secondState must hold an Integer here; it is shown only when showDetails is
                    // true and is null otherwise.
                    Integer value = (Integer) this.secondState.getValue();
                    boolean showDetails = this.showDetails;
                    Integer shownValue = !showDetails ? null : value;
                    boolean active = this.active;
                    BoardInfo boardInfo = this.boardInfo;
                    // An active board takes boardInfo.activeColor; an inactive one takes the
                    // palette's boardColor.
                    rp1 background = PuzzleKeys.gridBackground(grid, shownValue, 6, 6, active ? boardInfo.activeColor : tileColors.boardColor);
                    Boolean detailsKey = showDetails;
                    pt1 firstState = this.firstState;
                    qn0 onAction = this.onAction;
                    // The five keys match the five GridTapHandler arguments; cells and
                    // frameSequence use composer.i like the variant-0 board.
                    boolean tapChanged = composer.h(showDetails) | composer.i(cells) | composer.i(frameSequence) | composer.g(firstState)
                            | composer.g(onAction);
                    Object tapHandler = composer.L();
                    if (tapChanged || tapHandler == empty) {
                        GridTapHandler gridTapHandler = new GridTapHandler(showDetails, cells, frameSequence, onAction, firstState);
                        composer.g0(gridTapHandler);
                        tapHandler = gridTapHandler;
                    }
                    rp1 tappable = hz2.b(background, frameSequence, detailsKey, (PointerInputEventHandler) tapHandler);
                    ListItemAnimState animState = this.animState;
                    BoardHighlight highlight = this.highlight;
                    long packedValue = this.packedValue;
                    LazyValue2 lazyValue = this.lazyValue;
                    // These keys mirror the BarDrawer arguments.
                    boolean painterChanged = composer.g(boardInfo) | composer.g(firstState) | composer.i(frameSequence) | composer.g(animState)
                            | composer.i(highlight) | composer.f(packedValue) | composer.g(lazyValue);
                    Object painter = composer.L();
                    if (painterChanged || painter == empty) {
                        // firstState must be a MutableState in this variant, or this cast fails
                        // with ClassCastException.
                        BarDrawer gridPainter = new BarDrawer(boardInfo, frameSequence, animState, highlight, packedValue, lazyValue, (MutableState) firstState);
                        composer.g0(gridPainter);
                        painter = gridPainter;
                    }
                    ob3.c(tappable, (qn0) painter, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Sets variant 1; its parameters come in a different order from the variant-0 constructor, and
     * tileColors, frameSequence and cells go to source, extra and detail.
     */
    public BondHintContent(boolean active, BoardInfo boardInfo, Palette tileColors, FrameSequence frameSequence, boolean showDetails, int[] cells, pt1 firstState, qn0 onAction, ListItemAnimState animState, BoardHighlight highlight, long packedValue, LazyValue2 lazyValue, pt1 secondState) {
        this.variant = 1;
        this.active = active;
        this.boardInfo = boardInfo;
        this.source = tileColors;
        this.extra = frameSequence;
        this.showDetails = showDetails;
        this.detail = cells;
        this.firstState = firstState;
        this.onAction = onAction;
        this.animState = animState;
        this.highlight = highlight;
        this.packedValue = packedValue;
        this.lazyValue = lazyValue;
        this.secondState = secondState;
    }
}
