/*
 * Composable lambda that lays out a word grid inside the given box constraints. It picks one
 * square cell size and emits a rounded, tinted container node holding one row node per grid row.
 * Each cell is drawn by StatusBadge, with its character, number, highlight and SquareState derived
 * from the submitted lines, the line being typed and messageState. The node-emission steps follow
 * the composer's required sequence: start the node, create or reuse it, set its properties, then
 * close the groups in reverse.
 */
package unnamed;

public final class PuzzleGridContent2 implements CellFunction {
    public final ItemState grid;
    public final float spacing;
    public final boolean showHints;
    public final Colour background;
    public final BoardHighlight textStyle;
    public final boolean editable;
    public final qn0 keyConverter;
    public final long startOffset;
    public final ButtonShape modifier;
    public final ListItemAnimState selection;
    public final MutableState messageState;

    public PuzzleGridContent2(ItemState itemState, float f, boolean z, Colour colour, BoardHighlight boardHighlight, boolean z2, qn0 unaryFunction, long j, ButtonShape lazyValue2, ListItemAnimState listItemAnimState, MutableState mutableState) {
        this.grid = itemState;
        this.spacing = f;
        this.showHints = z;
        this.background = colour;
        this.textStyle = boardHighlight;
        this.editable = z2;
        this.keyConverter = unaryFunction;
        this.startOffset = j;
        this.modifier = lazyValue2;
        this.selection = listItemAnimState;
        this.messageState = mutableState;
    }

    @Override
    public final Object drawGrid(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = LineSolver.setModifier;
        NodeCallback applyKeyHash = LineSolver.applyKeyHash;
        NodeSetter setCompositeKeyHash = LineSolver.setCompositeKeyHash;
        NodeSetter setLocals = LineSolver.setLocals;
        NodeSetter setMeasurePolicy = LineSolver.setMeasurePolicy;
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxConstraintsScope.getClass();
        // If bits 2 and 4 are both clear, the scope is compared and 4 is recorded for changed or 2
        // for unchanged. A result of (intValue & 19) == 18 below lets the body be skipped.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            float maxHeight = boxConstraintsScope.maxHeight();
            TextFieldText grid = (TextFieldText) this.grid;
            // The cell size is the smallest of maxWidth over columns, maxHeight over rows and the
            // scaled track width, and never below zero. Example: 300/5 = 60, 240/6 = 40 and a cap
            // of 48 give 40.
            float f = boxConstraintsScope.maxWidth() / grid.columns();
            Dp m302boximpl = new Dp(f);
            float f2 = maxHeight / grid.rows();
            Dp dp2 = new Dp(f2);
            float f3 = ToggleStyles.trackWidth * this.spacing;
            Comparable minOfThree = FlowUtils2.minOfThree(m302boximpl, dp2, new Dp(f3));
            Comparable zero = new Dp(0.0f);
            float cellSize = ((Dp) (minOfThree.compareTo(zero) < 0 ? zero : minOfThree)).value;
            // The grid's total size is exactly columns by rows cells, so it may be smaller than
            // the box.
            float f4 = grid.columns() * cellSize;
            float f5 = grid.rows() * cellSize;
            Modifier4 modifier2 = NoOpModifier.INSTANCE;
            // The hint background replaces the configured colour whenever showHints is set.
            Modifier4 modifier3 = UtilsKt.background(IndexUtils.clip(GridModifiers.withGrid(Size2.size(modifier2, f4, f5), grid.columns(), grid.rows()), RoundedShapes.withRadius(8.0f)), this.showHints ? Color2.hintBackground : this.background.value, Color.defaultShape);
            ColumnPolicy columnUseCase = Box.measurePolicy(IndexUtils.top, LineSolver.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap s = composer.currentCompositionLocals();
            Modifier4 modifier4 = FlowUtils2.materialize(composer, modifier3);
            Layout2.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeTypes.nodeFactory;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied to the node just started.
            // These must come after createNode or useNode.
            CountOps.set(setMeasurePolicy, composer, columnUseCase);
            CountOps.set(setLocals, composer, s);
            KeyHashOps.setKeyHash(hashCode, composer, setCompositeKeyHash, composer, applyKeyHash);
            CountOps.set(setModifier, composer, modifier4);
            composer.startReplaceGroup(2003857914);
            int d = grid.rows();
            for (int i4 = 0; i4 < d; i4++) {
                Row2 columnUseCase2 = Row.measurePolicy(IndexUtils.start, LineSolver.topAlignment, composer, 0);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                PersistentMap s2 = composer.currentCompositionLocals();
                Modifier4 modifier5 = FlowUtils2.materialize(composer, modifier2);
                Layout2.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CountOps.set(setMeasurePolicy, composer, columnUseCase2);
                CountOps.set(setLocals, composer, s2);
                KeyHashOps.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer, applyKeyHash);
                CountOps.set(setModifier, composer, modifier5);
                // Each row opens a replace group that is closed by end(false), and the row node is
                // closed by end(true). The outer pair after the loop closes the container in the
                // same way.
                composer.startReplaceGroup(1196595478);
                int f6 = grid.columns();
                for (int i5 = 0; i5 < f6; i5++) {
                    // Rows that have been submitted have a line. Rows past the submitted lines
                    // give null.
                    String str = (String) ListUtils.getOrNull(i4, grid.lines());
                    // the row currently being typed
                    boolean entering = i4 == grid.lines().size() && grid.isEntering();
                    Character character;
                    if (str != null) {
                        // Submitted rows take their character straight from the line.
                        character = str.charAt(i5);
                    } else if (entering) {
                        character = StringUtils.charAtOrNull(grid.currentLine(), i5);
                    } else {
                        character = null;
                    }
                    // Only submitted rows get a number, read from numbersFor at this column.
                    Integer valueOf = str != null ? Integer.valueOf(((Number) TextBuilder.numbersFor(str, grid.mapping()).get(i5)).intValue()) : null;
                    // Cells are indexed row by row, for example 5 columns, row 2, column 3 gives
                    // 13.
                    int i6 = (grid.columns() * i4) + i5;
                    HighlightState a0 = SharedUtilsKt.highlightFor(this.textStyle, i6, this.editable);
                    // Rows other than the one being typed are PLAIN. In the typing row, a filled
                    // cell is REFUSED while messageState holds a message and TYPED otherwise. The
                    // empty cell at the line's length is NEXT and later ones are ROW. For example,
                    // with "AB" typed, column 2 is NEXT and column 4 is ROW.
                    SquareState state = !entering ? SquareState.PLAIN
                            : character != null ? (String) this.messageState.getValue() != null ? SquareState.REFUSED : SquareState.TYPED
                            : i5 == grid.currentLine().length() ? SquareState.NEXT : SquareState.ROW;
                    String str2 = null;
                    ToggleStyles inputTextStyle = ToggleStyles.INSTANCE;
                    if (character != null) {
                        // The character is shown through keyConverter, and empty cells get null
                        // text.
                        str2 = (String) this.keyConverter.invoke(character);
                    }
                    int f7 = (grid.columns() * i4) + i5;
                    long b = ColorTones.fromArgb(4280782478L);
                    Modifier4 modifier6 = BoardAnimator.cellModifier(modifier2, this.selection, f7, b);
                    inputTextStyle.StatusBadge(str2, valueOf, state, cellSize, a0, this.startOffset, this.modifier, modifier6, composer, 100663296);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
