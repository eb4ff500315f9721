/*
 * Sizes the squares from the box constraints, then emits one node under the Box measure policy
 * sized to the whole grid. Inside it, one Row node per entry of rows, each holding one StatusBadge
 * per value in that row. Each node follows the same order: start a reusable node, create or reuse
 * it, set its policy, locals, key hash and modifier, open a replace group, then close the group
 * and the node.
 */
package unnamed;

import java.util.List;

/**
 * ToggleStyles.BadgeGrid's content (a box with constraints): the sample rows of a how-to preview as one Row of letter
 * squares per row, each square StatusBadge coloured by its match value (0 absent, 1 present, 2 correct) and lettered
 * from the row's label when labels are given. Squares are the widest that fit columns across and the rows down,
 * capped at ToggleStyles.trackWidth (as the game grid). The body is ASSUMED (it stands in no file), after
 * PuzzleGridContent2's grid.
 */
public final class GridContent implements CellFunction {
    public final int columns;
    public final List rows;
    /** The key colours BadgeGrid picked (StatusBadge picks the same ones for its squares). */
    public final RepeatSpec colors;
    public final List labels;

    public GridContent(int columns, List rows, RepeatSpec colors, List labels) {
        this.columns = columns;
        this.rows = rows;
        this.colors = colors;
        this.labels = labels;
    }

    @Override
    public final Object drawGrid(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // No bits say whether the scope changed, so the composer is asked: 4 means changed, 2
        // means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the bits report unchanged input and the composer allows
        // skipping.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            int rowCount = this.rows.size();
            // Using max(1, columns) avoids a division by zero. For example, with maxWidth 300 and
            // 5 columns a square is 60, unless trackWidth is smaller.
            float cellSize = Math.min(ToggleStyles.trackWidth, scope.maxWidth() / Math.max(1, this.columns));
            if (rowCount > 0) {
                // With 3 rows and maxHeight 150 the square shrinks to 50, so the grid fits both
                // ways.
                cellSize = Math.min(cellSize, scope.maxHeight() / rowCount);
            }
            cellSize = Math.max(0.0f, cellSize);
            Modifier4 none = NoOpModifier.INSTANCE;
            NodeFactory nodeFactory = ComposeTypes.nodeFactory;
            ColumnPolicy columnPolicy = Box.measurePolicy(IndexUtils.top, LineSolver.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentCompositionLocals();
            // The outer node is exactly columns by rows squares, for example 5 x 3 squares of 50
            // gives 250 x 150.
            Modifier4 columnModifier = FlowUtils2.materialize(composer, Size2.size(none, this.columns * cellSize, rowCount * cellSize));
            composer.startReusableNode();
            // While inserting, the node must be created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CountOps.set(LineSolver.setMeasurePolicy, composer, columnPolicy);
            CountOps.set(LineSolver.setLocals, composer, locals);
            KeyHashOps.setKeyHash(hashCode, composer, LineSolver.setCompositeKeyHash, composer, LineSolver.applyKeyHash);
            CountOps.set(LineSolver.setModifier, composer, columnModifier);
            composer.startReplaceGroup(-1846058100);
            for (int row = 0; row < rowCount; row++) {
                List values = (List) this.rows.get(row);
                // A missing labels list or a row past its end gives no label, so that row's
                // squares stay blank.
                String label = this.labels == null ? null : (String) CollectionUtils.getOrNull(row, this.labels);
                Row2 rowPolicy = Row.measurePolicy(IndexUtils.start, LineSolver.topAlignment, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap rowLocals = composer.currentCompositionLocals();
                Modifier4 rowModifier = FlowUtils2.materialize(composer, none);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CountOps.set(LineSolver.setMeasurePolicy, composer, rowPolicy);
                CountOps.set(LineSolver.setLocals, composer, rowLocals);
                KeyHashOps.setKeyHash(rowHash, composer, LineSolver.setCompositeKeyHash, composer, LineSolver.applyKeyHash);
                CountOps.set(LineSolver.setModifier, composer, rowModifier);
                composer.startReplaceGroup(-1846058099);
                for (int column = 0; column < values.size(); column++) {
                    // A null value stays null, so the badge shows no match colour.
                    Integer value = values.get(column) == null ? null : Integer.valueOf(((Number) values.get(column)).intValue());
                    // Squares past the label's length get no letter.
                    String letter = label != null && column < label.length() ? String.valueOf(label.charAt(column)) : null;
                    ToggleStyles.INSTANCE.StatusBadge(letter, value, SquareState.PLAIN, cellSize, HighlightState.NONE, 16L, null, none, composer, 0);
                }
                // Closes the row's replace group first, then the row node; the order mirrors how
                // they were opened.
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // Keeps the slot table in step while this grid is skipped.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
