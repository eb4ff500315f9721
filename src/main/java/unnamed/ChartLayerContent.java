/*
 * Composable body that lays out a square number-grid puzzle board. It sizes cells from the
 * available constraints and caches label layouts, line indices, an animation state and a board
 * drawer in the composer's remembered slots. It also checks each row and column against its target
 * value. The board is drawn through a TallyBoardDrawer inside a created or reused layout node,
 * then text from the current color table is painted over a padded region. Each remembered value is
 * rebuilt only when one of its inputs reports a change or its slot still holds Empty.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChartLayerContent implements ThreeArgFunction {
	public final int columnCount;
	public final s60 density;
	public final TallyState style;
	public final StateDebouncer colors;
	public final StateBox thresholds;
	public final List values;
	public final TextLayouter labels;
	public final ColorSet shape;
	public final CellHighlight padding;
	public final long seed;
	public final PulseSpec animation;
	public final boolean enabled;
	public final BoardColors background;
	public final boolean visible;
	public final StateBox startOffset;
	public final StateBox endOffset;

	public ChartLayerContent(int columnCount, s60 density, TallyState style, StateDebouncer colors, StateBox thresholds, List values, TextLayouter labels,
							 ColorSet shape, CellHighlight padding, long seed, PulseSpec animation, boolean enabled, BoardColors background, boolean visible, StateBox startOffset,
							 StateBox endOffset) {
		this.columnCount = columnCount;
		this.density = density;
		this.style = style;
		this.colors = colors;
		this.thresholds = thresholds;
		this.values = values;
		this.labels = labels;
		this.shape = shape;
		this.padding = padding;
		this.seed = seed;
		this.animation = animation;
		this.enabled = enabled;
		this.background = background;
		this.visible = visible;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object p2) {
		TallyState style = this.style;
		String digits = style.digits;
		BoxConstraintsScope scope = (BoxConstraintsScope) obj;
		GroupComposer composer = (GroupComposer) obj2;
		// The third argument is a bit set of change flags from the caller; bit 0x4 marks the scope
		// as changed and bit 0x2 as unchanged.
		int changedFlags = (Integer) p2;
		TallyPuzzle puzzle = TallyPuzzle.INSTANCE;
		// When neither bit is set yet, the scope is compared here, giving 4 if it changed and 2 if
		// not.
		if ((changedFlags & 6) == 0) {
			changedFlags |= composer.changed(scope) ? 4 : 2;
		}

		// The second argument is false only when bits 0x10 and 0x2 are set and bit 0x1 is clear;
		// when shouldExecute returns false the whole group is skipped to its end.
		if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
			float maxHeight = scope.maxHeight();
			int columnCount = this.columnCount;
			float columns = columnCount;
			// Worked example: 5 columns give paddedColumns 5.16, outerUnits 6.16 and innerUnits
			// 5.96; with maxHeight 600 and maxWidth 400 the candidates are about 97.4, 67.1 and
			// 72, so cellSize is about 67.1.
			float paddedColumns = 0.16F + columns;
			float outerUnits = paddedColumns + 1.0F;
			DpValue outerCell = new DpValue(maxHeight / outerUnits);
			float maxWidth = scope.maxWidth();
			float innerUnits = paddedColumns + 0.8F;
			// largest cell that fits both directions, at most 72dp
			float cellSize = ((DpValue) FlowUtils2.minOfThree(outerCell, new DpValue(maxWidth / innerUnits), new DpValue(72.0F))).value;
			s60 density = this.density;
			float fontPxValue = density.dpToPx(cellSize);
			String str = style.keep;
			// Label layouts depend on the digits, the keep string and the pixel font size, so a
			// change in any of them rebuilds them.
			boolean lContains = composer.changed(digits) | composer.changed(str) | composer.changed(fontPxValue);

			Object obj3 = composer.rememberedValue();
			EmptyMarker empty = Empty.INSTANCE;
			// Empty.INSTANCE marks a slot that has never been filled, so the first pass always builds
			// the labels.
			if (lContains || obj3 == empty) {
				obj3 = TallyPuzzle.buildLabels(this.labels, style, fontPxValue, density);
				composer.updateRememberedValue(obj3);
			}

			CellLabels cellLabels = (CellLabels) obj3;
			StateDebouncer colors = this.colors;
			CharReplacer digitTable = (CharReplacer) colors.currentValue();
			StateBox thresholds = this.thresholds;
			// colorTable is looked up from the current debounced value and the thresholds state;
			// its marks and size drive the per-line check below.
			TallyState colorTable = (TallyState) CoroutineUtilsKt.lookup(digitTable, (ChartState) thresholds.getValue());
			String symbolFlags = colorTable.marks;
			int gridSize = colorTable.size;
			List values = this.values;
			boolean[] bArray = TallyPuzzle.linesMatched(colorTable, values);
			boolean lContains2 = composer.changed(columnCount);

			Object obj5 = composer.rememberedValue();
			if (lContains2 || obj5 == empty) {
				// Line indices depend only on columnCount and are rebuilt when it changes.
				obj5 = BoardAnimator.gridLineIndices(columnCount, columnCount);
				composer.updateRememberedValue(obj5);
			}

			List indices = (List) obj5;
			// tallies is computed from the style rather than colorTable, and the remembered
			// function wrapping it is rebuilt when the array instance changes.
			boolean[] tallies = TallyPuzzle.linesMatched(style, values);
			List flagsList = ListUtils.toList(style.marks);
			boolean lContains3 = composer.changedInstance(tallies);

			Object obj7 = composer.rememberedValue();
			if (lContains3 || obj7 == empty) {
				obj7 = new CapturedFunction(tallies, (byte) 2);
				composer.updateRememberedValue(obj7);
			}

			ListItemAnimState animState = BoardAnimator.rememberBoardState(flagsList, indices, null, (OneArgFunction) obj7, composer, 0, 4);

			// Lines are rows plus columns: gridSize 4 gives 8 lines, so values must hold at least
			// 2 * gridSize entries.
			int lineCount = gridSize << 1;
			boolean[] feasibilityFlags = new boolean[lineCount];
			for (int idx = 0; idx < lineCount; ++idx) {
				int areaSum = ((Number) values.get(idx)).intValue();
				ArrayList indices2 = IndexUtils.rowIndices(gridSize, gridSize, idx);
				int length = symbolFlags.length();
				int[] symbolValues = new int[length];
				for (int k = 0; k < length; ++k) {
					char symbol = symbolFlags.charAt(k);
					// 'o' -> 1, 'x' -> 2, anything else -> 0
					symbolValues[k] = symbol != 'o' ? symbol != 'x' ? 0 : 2 : 1;
				}

				int[] lineDigits = new int[gridSize];
				for (int k = 0; k < gridSize; ++k) {
					lineDigits[k] = colorTable.digitAt(((Number) indices2.get(k)).intValue());
				}

				int[] lineSymbols = new int[gridSize];
				for (int k = 0; k < gridSize; ++k) {
					lineSymbols[k] = symbolValues[((Number) indices2.get(k)).intValue()];
				}

				// A flag is true when collectMatchingMasks finds no mask that fits that line's
				// digits, symbols and target sum.
				feasibilityFlags[idx] = WordGridUtils.collectMatchingMasks(lineDigits, lineSymbols, areaSum).isEmpty();
			}

			boolean[] digitValid = Ranges.applyFilter(feasibilityFlags, digits, symbolFlags, composer);
			NoOpModifier modifierDefault = NoOpModifier.INSTANCE;
			// The box uses outerUnits * cellSize and innerUnits * cellSize, about 413 and 400 in
			// the example above.
			Modifier4 modifier1 = Size2.sizeIn(modifierDefault, outerUnits * cellSize, innerUnits * cellSize);
			IntrinsicMeasurePolicy factory = Icon.rememberMeasurePolicy(LineSolver.ALIGNMENT, false);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			LocalValueMap compositionLocalMap = composer.currentCompositionLocalMap();
			Modifier4 materialized = FlowUtils2.rememberScopedModifier(composer, modifier1);
			Layout2.nodes.getClass();
			// The node is created on first insertion and reused afterwards; the setters below
			// apply to it and must stay between this call and endNode.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(ComposeTypes.NODE_CONSTRUCTOR);
			} else {
				composer.useNode();
			}

			CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, factory);
			CellFactory.set(LineSolver.SET_LOCAL_MAP, composer, compositionLocalMap);
			Integer keyHashValue = keyHash;
			CellFactory.set(LineSolver.SET_HASH, composer, keyHashValue);
			CellFactory.init(composer, LineSolver.INIT);
			CellFactory.set(LineSolver.SET_MODIFIER, composer, materialized);
			Modifier4 box = Size2.FILL;
			// The drawer is rebuilt when any of its twelve constructor inputs changes, some
			// compared by instance and the rest by value.
			boolean drawerChanged = composer.changedInstance(colorTable) | composer.changed(fontPxValue) | composer.changedInstance(cellLabels)
					| composer.changedInstance(bArray) | composer.changedInstance(digitValid);
			ColorSet shape = this.shape;
			drawerChanged = drawerChanged | composer.changed(shape);
			CellHighlight padding = this.padding;
			drawerChanged = drawerChanged | composer.changedInstance(padding);
			long seed = this.seed;
			drawerChanged = drawerChanged | composer.changed(seed);
			PulseSpec animation = this.animation;
			drawerChanged = drawerChanged | composer.changed(animation) | composer.changed(animState);
			boolean enabled = this.enabled;
			drawerChanged = drawerChanged | composer.changed(enabled);
			BoardColors background = this.background;
			drawerChanged = drawerChanged | composer.changedInstance(background);

			Object obj31 = composer.rememberedValue();
			if (drawerChanged || obj31 == empty) {
				obj31 = new TallyBoardDrawer(colorTable, fontPxValue, cellLabels, bArray, digitValid, shape, padding, seed, animation, animState, enabled, background);
				composer.updateRememberedValue(obj31);
			}

			Draw.drawBox(box, (OneArgFunction) obj31, composer, 6);
			// Text is painted over a region padded by cellSize * columns, using the character from
			// endOffset and the shape's text color.
			Modifier4 padded = Size2.paddingAll(modifierDefault, cellSize * columns);
			char characterValue = (Character) this.endOffset.getValue();
			long seedCopy = shape.textColor;
			Icon.render(CoroutineUtilsKt.paint(padded, colors, this.visible, characterValue, fontPxValue, thresholds, this.startOffset, seedCopy, true), composer, 0);
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}

		return UnitValue.INSTANCE;
	}
}
