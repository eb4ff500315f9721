/*
 * Composable body that draws an interactive board grid. It derives one cell size from the layout
 * scope and the row and column counts, converts it to pixels, and builds the board modifier with a
 * highlight for the selected cell. It then chains two pointer-input handlers, a TapInputHandler
 * and a DragInputHandler, and draws through a BoardRenderer on a canvas. Each handler and the
 * renderer is remembered in the composer and rebuilt only when a value it captures changes, and
 * the change mask decides whether the body runs at all or the previous group is reused.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Set;

public final class SquareLayoutComposable implements ComposableFunction3 {

    public final LitsState sizeSpec;
    public final AppColors padding;
    public final boolean enabled;
    public final MutableValue selectedState;
    public final UnaryCallback onClick;
    public final MutableValue startState;
    public final MutableValue endState;
    public final List items;
    public final LitsState keys;
    public final TextEngine shape;
    public final Set selectedIds;
    public final BoardHighlight range;
    public final long startTime;
    public final long endTime;
    public final AlphaSource config;

    public SquareLayoutComposable(LitsState sizeSpec, AppColors padding, boolean enabled, MutableValue selectedState, UnaryCallback onClick, MutableValue startState, MutableValue endState, List items, LitsState keys, TextEngine shape, Set selectedIds, BoardHighlight range, long startTime, long endTime, AlphaSource config) {
        this.sizeSpec = sizeSpec;
        this.padding = padding;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.startState = startState;
        this.endState = endState;
        this.items = items;
        this.keys = keys;
        this.shape = shape;
        this.selectedIds = selectedIds;
        this.range = range;
        this.startTime = startTime;
        this.endTime = endTime;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LitsState sizeSpec = this.sizeSpec;
        int rows = sizeSpec.height;
        int columns = sizeSpec.width;
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // When the bits in mask 6 are clear, the scope is compared here and the outcome is
        // recorded in those bits: 4 if the composer reports it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute declines, skipToGroupEnd keeps the previous output and none of the
        // handlers or the renderer are touched.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Cell size: width per column, limited by height per row when the height is bounded
            float cellSize;
            if (ConstraintsUtil.hasBoundedHeight(scope.b)) {
                // e.g. a scope.c() of 360 over 6 columns gives 60 per cell; with bounded height,
                // scope.b() / rows goes to Helpers.atMost with that 60 as the limit.
                float widthCell = scope.c() / columns;
                DpValue maxCell = new DpValue(widthCell);
                cellSize = ((DpValue) Helpers.atMost(scope.b() / rows, maxCell)).value;
            } else {
                cellSize = scope.c() / columns;
            }
            // The handlers and renderer work in pixels, so cellPx is also one of their remember
            // keys and a density change rebuilds them.
            float cellPx = ((ScreenDensity) composer.consume(Locals.DENSITY)).toPx(cellSize);
            // Both size values come from the one cellSize, e.g. 6 columns and 5 rows at 50 give
            // 300 and 250.
            UiModifier boardModifier = GridModifiers.withGrid(androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.d.l(EmptyModifier.INSTANCE, columns * cellSize),
                    cellSize * rows), columns, rows);
            MutableValue selectedState = this.selectedState;
            Integer value = (Integer) selectedState.getValue();
            boolean enabled = this.enabled;
            // A disabled board passes null to applyHighlight in place of the value in
            // selectedState.
            Integer selected = !enabled ? null : value;
            int columns1 = sizeSpec.width;
            int rows1 = sizeSpec.height;
            AppColors padding = this.padding;
            UiModifier highlighted = HighlightModifiers.applyHighlight(boardModifier, selected, columns1, rows1,
                    padding.accent);
            Boolean tapKey = enabled;
            // Bitwise | evaluates every change check on every pass, whatever the earlier results,
            // so the sequence of checks the composer sees stays the same.
            boolean tapChanged = composer.changedBoolean(enabled) | composer.changed(selectedState)
                    | composer.changedFloat(cellPx) | composer.changedInstance(sizeSpec);
            UnaryCallback onClick = this.onClick;
            boolean tapChanged1 = tapChanged | composer.changed(onClick);
            // The tap handler, drag handler and renderer come from three rememberedValue reads in
            // this order, each cast to a different type, so reordering these blocks would hand one
            // block another's object.
            Object tapHandler = composer.rememberedValue();
            EmptySentinel empty = ComposeSentinels.EMPTY;
            // The EMPTY sentinel means nothing is remembered yet, so the handler is built even
            // when no key changed.
            if (tapChanged1 || tapHandler == empty) {
                TapInputHandler handler = new TapInputHandler(enabled, onClick, sizeSpec, cellPx, selectedState);
                composer.updateRememberedValue(handler);
                tapHandler = handler;
            }
            UiModifier tapModifier = PointerInputs.pointerInput(highlighted, sizeSpec, tapKey,
                    (PointerInputEventHandler) tapHandler);
            Boolean dragKey = enabled;
            boolean dragChanged = composer.changedBoolean(enabled) | composer.changedFloat(cellPx)
                    | composer.changedInstance(sizeSpec);
            MutableValue startState = this.startState;
            boolean dragChanged1 = dragChanged | composer.changed(startState);
            MutableValue endState = this.endState;
            boolean dragChanged2 = dragChanged1 | composer.changed(endState) | composer.changed(onClick);
            Object dragHandler = composer.rememberedValue();
            // The drag handler also captures startState and endState, so a change to either
            // rebuilds it, while selectedState is not among its keys.
            if (dragChanged2 || dragHandler == empty) {
                DragInputHandler handler = new DragInputHandler(enabled, sizeSpec, cellPx, startState, endState,
                        onClick, (byte) 1);
                composer.updateRememberedValue(handler);
                dragHandler = handler;
            }
            // Chained on tapModifier, so the drag handler comes after the tap handler in the
            // modifier chain.
            UiModifier dragModifier = PointerInputs.pointerInput(tapModifier, sizeSpec, dragKey,
                    (PointerInputEventHandler) dragHandler);
            boolean drawChanged = composer.changedInstance(sizeSpec) | composer.changedFloat(cellPx);
            List items = this.items;
            boolean drawChanged1 = drawChanged | composer.changedInstance(items);
            LitsState keys = this.keys;
            boolean drawChanged2 = drawChanged1 | composer.changedInstance(keys) | composer.changed(padding);
            TextEngine shape = this.shape;
            boolean drawChanged3 = drawChanged2 | composer.changed(shape);
            Set selectedIds = this.selectedIds;
            boolean drawChanged4 = drawChanged3 | composer.changedInstance(selectedIds);
            BoardHighlight range = this.range;
            boolean drawChanged5 = drawChanged4 | composer.changedInstance(range);
            long startTime = this.startTime;
            boolean drawChanged6 = drawChanged5 | composer.changedLong(startTime);
            long endTime = this.endTime;
            boolean drawChanged7 = drawChanged6 | composer.changedLong(endTime);
            AlphaSource config = this.config;
            // The renderer is rebuilt when any of the eleven values it captures changes, each
            // checked above.
            boolean drawChanged8 = composer.changed(config) | drawChanged7;
            Object drawer = composer.rememberedValue();
            if (drawChanged8 || drawer == empty) {
                BoardRenderer boardDrawer = new BoardRenderer(sizeSpec, cellPx, items, keys, padding, shape, selectedIds,
                        range, startTime, endTime, config);
                composer.updateRememberedValue(boardDrawer);
                drawer = boardDrawer;
            }
            // Draws with the remembered renderer on top of the full modifier chain.
            ListFactory.canvas(dragModifier, (ChangeListener) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
