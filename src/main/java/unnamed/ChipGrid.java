/*
 * Lays out the cells of a game grid as a column of chip rows inside a box, scaled to the box's
 * constraints. Chip size comes from the smaller of each cell's share of height and width. When a
 * selection is active, a focus handler is attached to the outer layout. Each cell's flat index
 * drives its marked, highlighted, focused and label state, plus a remembered click handler. Each
 * node must be started, configured with policy, locals, hash and modifier, then given a replace
 * group for its children, and closed with two endGroup calls in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChipGrid implements Function3 {
	public final GameState grid;
	public final float spacing;
	public final MutableState selected;
	public final Palette sizing;
	public final BoardHighlight labels;
	public final boolean hasSelection;
	public final IntState interactionSource;
	public final FloatValue transition;
	public final ListItemAnimState colors;
	public final Set highlighted;
	public final Set focused;
	public final long duration;
	public final Callback1 callbacks;

	public ChipGrid(GameState grid, Palette sizing, float spacing, MutableState selected, boolean hasSelection, Set highlighted, Set focused, BoardHighlight labels, long duration, FloatValue transition, ListItemAnimState colors, IntState interactionSource, Callback1 callbacks) {
		this.grid = grid;
		this.sizing = sizing;
		this.spacing = spacing;
		this.selected = selected;
		this.hasSelection = hasSelection;
		this.highlighted = highlighted;
		this.focused = focused;
		this.labels = labels;
		this.duration = duration;
		this.transition = transition;
		this.colors = colors;
		this.interactionSource = interactionSource;
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changedObj) {
		int changed = (Integer) changedObj;
		BoxConstraintsScope scopeBox = (BoxConstraintsScope) scope;
		Composer comp = (Composer) composer;
		float chipSpacing = ChipDefaults.SPACING;
		ChipDefaults chipDefaults = ChipDefaults.INSTANCE;
		scopeBox.getClass();
		// When neither bit of mask 6 is set, the caller has not said whether the scope changed, so
		// the composer is asked: 4 means changed and 2 means unchanged.
		if ((changed & 6) == 0) {
			changed |= comp.changed(scopeBox) ? 4 : 2;
		}

		// With changed = 18, (18 & 19) is 18, so the composer may skip the body. Any change bit (1
		// or 4) makes the value differ from 18 and forces the body to run.
		if (comp.shouldExecute(changed & 1, (changed & 19) != 18)) {
			float maxHeight = scopeBox.maxHeight();
			float maxWidth = scopeBox.maxWidth();
			GameState grid = this.grid;
			List cells = grid.cells;
			// A 12-cell grid is laid out 4 per row, anything else 3 per row
			int cellCount = cells.size();
			int columnCount = cellCount == 12 ? 4 : 3;
			int chunkSize = cellCount == 12 ? 4 : 3;
			// Ceiling division: 12 cells give 3 rows, 9 cells give 3 rows, and 10 cells give (10 +
			// 2) / 3 = 4 rows.
			int rowCount = (cellCount + chunkSize - 1) / chunkSize;
			// Fit each chip into its share of the space, but never below 1dp (a row's share of the height
			// at the card's 0.78 aspect; it had the width and the height crossed, giving small cards)
			Comparable fitted = TextBuilder.minOf((maxHeight - (rowCount - 1) * chipSpacing) / rowCount * 0.78F, new Dp((maxWidth - (columnCount - 1) * chipSpacing) / columnCount));
			Comparable minimum = new Dp(1.0F);
			// Clamped so the chip is never smaller than 1dp. For example, a width of 300 with
			// spacing 8 over 3 columns gives (300 - 16) / 3, about 94.7.
			float chipSize = ((Dp) (fitted.compareTo(minimum) < 0 ? minimum : fitted)).value;

			int rows = cells.size() == 12 ? 4 : 3;
			int perRowCount = cells.size() == 12 ? 4 : 3;
			int gridRows = (cells.size() + perRowCount - 1) / perRowCount;
			// Although named rows, this value is the per-row chip count, passed here together with
			// the number of rows.
			Modifier4 chipModifier = RectUtils.insetXY(EmptyModifier.INSTANCE, rows, gridRows);
			MutableState selectedState = this.selected;
			Integer selected = (Integer) selectedState.getValue();
			// Outside selection mode the stored index is ignored, so no focus handler is attached
			// below.
			if (!this.hasSelection) {
				selected = null;
			}

			List cellList = cells;
			byte perRow = 3;
			if (cells.size() == 12) {
				perRow = 4;
			}

			byte chunk = perRow;
			int chipRows = (cellList.size() + chunk - 1) / chunk;
			long chipKeys = this.sizing.accent;
			List keys = PuzzleKeys.digitKeys;
			if (selected != null) {
				// The handler receives the spacing, the chips per row, the row count, the palette
				// accent and the selected index.
				chipModifier = ComposeUtils2.withFocusHandler(chipModifier, new SelectionHandler(this.spacing, rows, chipRows, chipKeys, selected));
			}

			SpacedArrangement boxArrangement = new SpacedArrangement(chipSpacing, true, new LayoutFlags((byte) 17));
			CachedValue boxPolicy = CachedInput.remember(boxArrangement, LineSolver.BOX_CONTENT, comp, 6);
			int boxHash = Long.hashCode(comp.compoundKeyHash);
			PersistentMap boxLocals = comp.currentCompositionLocalMap();
			Modifier4 boxModifier = FlowUtils2.rememberScopedModifier(comp, chipModifier);
			Layout2 layout = Layout2.ROOT_NODE;
			layout.getClass();
			comp.startNode();
			// On first composition a new layout node is created; on recomposition the node already
			// at this slot is reused.
			if (comp.inserting) {
				comp.createNode(ComposeTypes.LAYOUT_NODE_CONSTRUCTOR);
			} else {
				comp.useNode();
			}

			CellFactory.set(LineSolver.POLICY_SETTER, comp, boxPolicy);
			CellFactory.set(LineSolver.MAP_SETTER, comp, boxLocals);
			TextBuilder.updateHash(boxHash, comp, LineSolver.HASH_UPDATER, comp, LineSolver.HASH_SETTER);
			CellFactory.set(LineSolver.MODIFIER_SETTER, comp, boxModifier);
			comp.startReplaceGroup(86031244);
			// Cells are split in order into rows of the per-row count, and the last row may be
			// shorter. For example, 10 cells give rows of 3, 3, 3 and 1.
			ArrayList chunkedRows = CollectionUtils.chunked(cells, rows);
			int currentRowNum = chunkedRows.size();
			int currentRow = 0;
			int currentRowX = 0;

			// One row node per chunk, one chip per cell in it
			while (currentRow < currentRowNum) {
				Object currentRowVar = chunkedRows.get(currentRow);
				++currentRow;
				int nextRowX = currentRowX + 1;
				// Guards the row counter against int overflow.
				if (currentRowX < 0) {
					ListUtils2.throwIndexOverflow();
					throw null;
				}

				Iterable rowCells = (List) currentRowVar;
				SpacedArrangement rowArrangement = new SpacedArrangement(chipSpacing, true, new LayoutFlags((byte) 17));
				RowCachedValue rowPolicy = RowCachedInput.remember(rowArrangement, LineSolver.ROW_CONTENT, comp, 6);
				int rowHash = Long.hashCode(comp.compoundKeyHash);
				PersistentMap rowLocals = comp.currentCompositionLocalMap();
				Modifier4 rowModifier = FlowUtils2.rememberScopedModifier(comp, EmptyModifier.INSTANCE);
				layout.getClass();
				comp.startNode();
				if (comp.inserting) {
					comp.createNode(ComposeTypes.LAYOUT_NODE_CONSTRUCTOR);
				} else {
					comp.useNode();
				}

				CellFactory.set(LineSolver.POLICY_SETTER, comp, rowPolicy);
				CellFactory.set(LineSolver.MAP_SETTER, comp, rowLocals);
				TextBuilder.updateHash(rowHash, comp, LineSolver.HASH_UPDATER, comp, LineSolver.HASH_SETTER);
				CellFactory.set(LineSolver.MODIFIER_SETTER, comp, rowModifier);
				comp.startReplaceGroup(1285294529);
				int cellColumn = 0;

				for (Object item : rowCells) {
					int nextColumn = cellColumn + 1;
					if (cellColumn < 0) {
						ListUtils2.throwIndexOverflow();
						throw null;
					}

					Card cell = (Card) item;
					// Rows are sequential chunks, so this equals the cell's position in the list.
					// Row 2, column 1 with 4 per row gives 9.
					int cellIndex = currentRowX * rows + cellColumn;
					boolean marked = grid.markedCells.contains(cellIndex);
					boolean isHighlighted = highlighted.contains(cellIndex);
					boolean isFocused = focused.contains(cellIndex);
					CardLook label = SharedUtilsKt.labelFor(labels, cellIndex, true);
					long tone = ColorTones.tone(4288249528L);
					Modifier4 cellModifier = BoardAnimator.animateBoard(EmptyModifier.INSTANCE, colors, cellIndex, tone);
					// A bitwise | rather than || makes every changed() call run and record its
					// input, even after one has already reported a change.
					boolean inputsChanged = comp.changed(interactionSource) | comp.changed(selectedState) | comp.changed(cellIndex) | comp.changed(callbacks) | comp.changedInstance(grid);
					Object remembered = comp.rememberedValue();
					// Empty.INSTANCE marks a slot never filled. A new Runner is built then or when
					// any keyed input changed; otherwise the stored one is reused.
					if (inputsChanged || remembered == Empty.INSTANCE) {
						remembered = new Runner(cellIndex, callbacks, grid, interactionSource, selectedState);
						comp.updateRememberedValue(remembered);
					}

					Supplier onClick = (Supplier) remembered;

					chipDefaults.drawChip(cell, chipSize, marked, isHighlighted, isFocused, hasSelection, label, duration, transition, cellModifier, onClick, comp, 0);
					cellColumn = nextColumn;
				}
				// Closes this row's replace group before its node, mirroring the order they were
				// opened.
				comp.endGroup(false);

				comp.endGroup(true);
				currentRowX = nextRowX;
			}

			comp.endGroup(false);

			comp.endGroup(true);
		} else {
			// Nothing changed, so the previously emitted grid is kept as is.
			comp.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
