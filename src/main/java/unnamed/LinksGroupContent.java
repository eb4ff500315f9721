/*
 * Composable body that lays out one row of the puzzle screen: a wrapping strip of tabs (Links,
 * Group, then numbered group tabs), the person board in a box, and the clue group panel. Every
 * field is captured at construction and read on each call; selectedTab and mode hold ints shared
 * by the tabs, the board and the remembered click handlers. Each UI node follows the same order:
 * start a reusable node, create or reuse it, then set measure policy, local map, key hash and
 * modifier. Each remembered handler is rebuilt only when the composer reports one of its inputs
 * changed.
 */
package unnamed;

public final class LinksGroupContent implements Function2 {
    public final boolean enabled;
    public final CoroutineScopeRef selectedTab;
    public final int puzzleIndex;
    public final MutableState selection;
    public final Grid3 grid;
    public final GridLookup lookup;
    public final CoroutineScopeRef mode;
    public final qn0 onChange;
    public final MutableState editState;
    public final WhosWhoState groups;
    public final boolean[] groupFlags;
    public final HintPaint paint;
    public final boolean showSolution;
    public final boolean[] rowMarks;
    public final boolean[] columnMarks;

    public LinksGroupContent(boolean z, CoroutineScopeRef coroutineScopeRef, int i, MutableState mutableState, Grid3 grid3, GridLookup gridLookup, CoroutineScopeRef coroutineScopeRef2, qn0 suspendFunction1, MutableState mutableState2, WhosWhoState whosWhoState, boolean[] zArr, HintPaint hintPaint, boolean z2, boolean[] zArr2, boolean[] zArr3) {
        this.enabled = z;
        this.selectedTab = coroutineScopeRef;
        this.puzzleIndex = i;
        this.selection = mutableState;
        this.grid = grid3;
        this.lookup = gridLookup;
        this.mode = coroutineScopeRef2;
        this.onChange = suspendFunction1;
        this.editState = mutableState2;
        this.groups = whosWhoState;
        this.groupFlags = zArr;
        this.paint = hintPaint;
        this.showSolution = z2;
        this.rowMarks = zArr2;
        this.columnMarks = zArr3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeSetter setModifier = LineSolver.setModifier;
        NodeCallback compositeKeyHashUpdate = LineSolver.compositeKeyHashUpdate;
        NodeSetter setCompositeKeyHash = LineSolver.setCompositeKeyHash;
        NodeSetter setLocalMap = LineSolver.setLocalMap;
        NodeSetter setMeasurePolicy = LineSolver.setMeasurePolicy;
        HintPaint paint = this.paint;
        // The same highlight goes to both the board and the clue panel, so the two mark the same
        // things.
        BoardHighlight boardHighlight = paint.highlight;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        WhosWhoPuzzle whosWhoPuzzle = WhosWhoPuzzle.INSTANCE;
        // The composer decides from bit 0 and from whether the low two bits equal 2 whether the
        // body runs; when it declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FillModifier fillWidth = Size2.fillWidth;
            CoroutineScopeRef selectedTab = this.selectedTab;
            // The changed flags are ORed with the non-short-circuit operator, so every changed()
            // call runs each time and in the same order.
            boolean changed = composer.changed(selectedTab);
            int puzzleIndex = this.puzzleIndex;
            boolean changed1 = changed | composer.changedInt(puzzleIndex);
            MutableState selection = this.selection;
            boolean changed2 = changed1 | composer.changed(selection);
            Grid3 grid = this.grid;
            boolean changed3 = changed2 | composer.changedInstance(grid);
            GridLookup lookup = this.lookup;
            boolean changed4 = changed3 | composer.changedInstance(lookup);
            CoroutineScopeRef mode = this.mode;
            boolean changed5 = changed4 | composer.changed(mode);
            qn0 onChange = this.onChange;
            boolean changed6 = changed5 | composer.changed(onChange);
            MutableState editState = this.editState;
            boolean changed7 = changed6 | composer.changed(editState);
            Object resolver = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // EmptyMarker means nothing was remembered yet, so the resolver is built on first
            // composition or when any input changed; otherwise the stored one is reused.
            if (changed7 || resolver == empty) {
                resolver = new SelectionResolver(puzzleIndex, grid, lookup, selectedTab, selection, mode, onChange, editState);
                composer.updateRememberedValue(resolver);
            }
            vn0 onPanelClick = (vn0) resolver;
            boolean enabled = this.enabled;
            // handleKeys wraps the full-width modifier with the resolver as its handler and passes
            // enabled through.
            Modifier4 panel = PuzzleKeys.handleKeys(fillWidth, enabled, false, onPanelClick, composer, 6, 2);
            LazyValue2 selectionValue = selection;
            Modifier4 paddedPanel = FlowUtils2.padding(panel, 10.0F, 0.0F, 2);
            VerticalAlignment centerVertically = LineSolver.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentLocalMap();
            Modifier4 rowModifier = FlowUtils2.materialize(composer, paddedPanel);
            Layout2.Companion.getClass();
            // Opens the outer row node: on insertion it is created with CONSTRUCTOR, on later
            // passes reused, and then policy, locals, key hash and modifier are set in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeTypes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, locals);
            TextBuilder.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer, compositeKeyHashUpdate);
            Updaters.set(setModifier, composer, rowModifier);
            // The tab strip fills the width up to WhosWhoPuzzle.pillWidth and is oriented by
            // applyOrientation.
            Modifier4 tabsModifier = FlowUtils2.padding(UtilsKt.applyOrientation(Size2.maxWidth(Size2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), WhosWhoPuzzle.pillWidth), UtilsKt.rememberFromCompose((mo0) composer), false), 0.0F, 3.0F, 1);
            // Tabs wrap as a flow with spacing 6, aligned to the vertical center.
            FlowMeasurePolicy flowPolicy = FlowRows.measurePolicy(new SpacedArrangement(6.0F, true, new CrossAxisAlignment(centerVertically)), LineSolver.flowVertical, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals1 = composer.currentLocalMap();
            Modifier4 tabsNodeModifier = FlowUtils2.materialize(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, flowPolicy);
            Updaters.set(setLocalMap, composer, locals1);
            TextBuilder.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, compositeKeyHashUpdate);
            Updaters.set(setModifier, composer, tabsNodeModifier);
            // Links shows as selected only when no numbered tab is chosen (selectedTab below 0)
            // and mode is 0; Group likewise needs mode 1. Example: selectedTab -1 and mode 1
            // select Group alone.
            boolean linksSelected = selectedTab.getIntValue() < 0 && mode.getIntValue() == 0;
            boolean changedLinks = composer.changed(selectedTab) | composer.changed(mode);
            Object linksClick = composer.rememberedValue();
            if (changedLinks || linksClick == empty) {
                // The byte 0 here and 1 for the Group handler is what sets the two TabSwitch
                // handlers apart.
                linksClick = new TabSwitch(selectedTab, mode, (byte) 0);
                composer.updateRememberedValue(linksClick);
            }
            whosWhoPuzzle.renderLabel("Links", linksSelected, null, (Supplier) linksClick, composer, 24582, 4);
            boolean groupSelected = selectedTab.getIntValue() < 0 && mode.getIntValue() == 1;
            boolean changedGroup = composer.changed(selectedTab) | composer.changed(mode);
            Object groupClick = composer.rememberedValue();
            if (changedGroup || groupClick == empty) {
                groupClick = new TabSwitch(selectedTab, mode, (byte) 1);
                composer.updateRememberedValue(groupClick);
            }
            whosWhoPuzzle.renderLabel("Group", groupSelected, null, (Supplier) groupClick, composer, 24582, 4);
            // The numbered tabs sit in their own replace group, closed by end(false) after the
            // loop.
            composer.startReplaceGroup(-845252173);
            WhosWhoState groups = this.groups;
            int size = groups.entries.size();
            boolean showSolution = this.showSolution;
            // size() is never negative, so tab 0 is always drawn; with 3 entries the loop draws
            // tabs 0, 1, 2 and 3.
            if (size >= 0) {
                int index = 0;
                // One tab per index from 0 through size inclusive.
                while (true) {
                    // A numbered tab is selected when selectedTab equals its index, which is at
                    // least 0, so it is never selected together with Links or Group.
                    boolean tabSelected = selectedTab.getIntValue() == index;
                    // Each tab's label is drawn by GroupTabContent for its index, with
                    // showSolution passed through.
                    ComposableBlock tabContent = ListUtils2.composableLambda(493303150, new GroupTabContent(groups, index, showSolution), composer);
                    boolean changedTab = composer.changed(selectedTab) | composer.changedInt(index);
                    Object tabClick = composer.rememberedValue();
                    if (changedTab || tabClick == empty) {
                        // Remembered per index and rebuilt when selectedTab or the index changes.
                        tabClick = new IndexAction(index, selectedTab, (byte) 1);
                        composer.updateRememberedValue(tabClick);
                    }
                    whosWhoPuzzle.renderLabel(null, tabSelected, tabContent, (Supplier) tabClick, composer, 24966, 0);
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            // end(false) closes the replace group and end(true) closes the tab strip node.
            composer.end(false);
            composer.end(true);
            float weight = 1.5F;
            // The weight must be positive; 1.5 always passes, and the clamp below keeps it at or
            // under Float.MAX_VALUE. The board box is weighted 1.5 against the clue panel's 1.0,
            // with a 560 width bound.
            if (!(1.5F > 0.0)) {
                ArgumentErrors.raise("invalid weight; must be greater than zero");
            }
            Modifier4 boardModifier = Size2.widthIn(Size2.fillMaxWidth(new SizeElement(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 1.0F), 560.0F);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LineSolver.contentAlignment, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals2 = composer.currentLocalMap();
            Modifier4 boxModifier = FlowUtils2.materialize(composer, boardModifier);
            Layout2.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, locals2);
            TextBuilder.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, compositeKeyHashUpdate);
            Updaters.set(setModifier, composer, boxModifier);
            Integer value = (Integer) selectionValue.getValue();
            // Group mode is mode 1, matching the Group tab's condition.
            boolean groupMode = mode.getIntValue() == 1;
            int currentTab = selectedTab.getIntValue();
            long accent = paint.accent;
            LazyValue2 pulse = paint.pulse;
            boolean changedCell = composer.changedInstance(grid) | composer.changedInt(puzzleIndex) | composer.changed(onChange) | composer.changed(editState);
            Object cellSelect = composer.rememberedValue();
            if (changedCell || cellSelect == empty) {
                // Captures grid, puzzle index, callback and edit state, and is rebuilt when any of
                // them changes.
                cellSelect = new CellSelect(grid, puzzleIndex, onChange, editState);
                composer.updateRememberedValue(cellSelect);
            }
            SuspendFunction1 onCellSelect = (SuspendFunction1) (FunctionBase) cellSelect;
            Grid3Companion gridCompanion = Grid3.Companion;
            BoardHighlight emptyHighlight = BoardHighlight.EMPTY;
            // The board gets the row and column mark arrays, the shared highlight, accent and
            // pulse from paint, the current tab and group mode.
            whosWhoPuzzle.renderPersonRow(grid, lookup, puzzleIndex, value, groupMode, currentTab, this.rowMarks, this.columnMarks, boardHighlight, accent, pulse, showSolution, enabled, (Callback) onCellSelect, composer, 64);
            // Closes the board box.
            composer.end(true);
            long accent1 = paint.accent;
            LazyValue2 pulse1 = paint.pulse;
            if (!(1.0F > 0.0)) {
                ArgumentErrors.raise("invalid weight; must be greater than zero");
            }
            Modifier4 groupPanelModifier = Size2.widthIn(Size2.fillMaxWidth(new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), 560.0F);
            boolean changedGroupAction = composer.changedInstance(grid) | composer.changed(onChange) | composer.changed(editState) | composer.changedInt(puzzleIndex);
            Object groupAction = composer.rememberedValue();
            if (changedGroupAction || groupAction == empty) {
                // GridAction with byte 7 handles clue group actions and is keyed on the same four
                // inputs as the cell handler.
                groupAction = new GridAction(grid, onChange, puzzleIndex, editState, (byte) 7);
                composer.updateRememberedValue(groupAction);
            }
            SuspendFunction1 onGroupAction = (SuspendFunction1) groupAction;
            WhosWhoCompanion whosWhoCompanion = WhosWhoState.Companion;
            // The clue panel takes groupFlags, the same highlight and paint values, and the
            // weighted modifier built just above.
            whosWhoPuzzle.renderClueGroup(groups, this.groupFlags, boardHighlight, accent1, pulse1, showSolution, enabled, (UiModifier) groupPanelModifier, (Callback) onGroupAction, (UiComposer) composer, 805306368);
            // Closes the outer row opened before the tabs.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
