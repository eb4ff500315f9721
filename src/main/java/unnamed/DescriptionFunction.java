/*
 * A function object with two behaviours chosen by its constructor: kind 0 places a measured child
 * inside a box layout, and kind 1 turns an indexed solver failure reason into an English clause.
 * The clause names the piece, its direction and what goes wrong. Both constructors fill the same
 * generic fields, so first to fourth, primary and secondary mean different things per kind, and
 * apply casts them back according to kind. Kind 0 returns the unit value, kind 1 the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DescriptionFunction implements UnaryFunction {
    /**
     * 0 selects placement; any other value selects the description branch of apply.
     */
    public final byte kind;
    /**
     * Density in kind 0; in kind 1, reasons with an index below it get a specific clause.
     */
    public final int primary;
    public final Object first;
    public final Object second;
    /**
     * Layout direction flag in kind 0; in kind 1, how many leading range items are checked for
     * sharing the reason's cage.
     */
    public final int secondary;
    public final Object third;
    public final Object fourth;

    public DescriptionFunction(BoxLayout boxLayout, IndexedSource indexedSource, MeasureInput measureInput, int density, int layoutDirectionFlag, AlignmentHolder alignmentRef) {
        this.kind = 0;
        this.first = boxLayout;
        this.second = indexedSource;
        this.third = measureInput;
        this.primary = density;
        this.secondary = layoutDirectionFlag;
        this.fourth = alignmentRef;
    }

    public DescriptionFunction(int primary, ConstraintSolver constraintSolver, ItemRange itemRange, int secondary, Canvas2 canvas2, PuzzleState puzzleState) {
        this.kind = 1;
        this.primary = primary;
        this.first = constraintSolver;
        this.second = itemRange;
        this.secondary = secondary;
        this.third = canvas2;
        this.fourth = puzzleState;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:  // places the content inside the box
            {
                BoxLayout boxLayout = (BoxLayout) first;
                IndexedSource indexedSource = (IndexedSource) second;
                MeasureInput measureInput = (MeasureInput) third;
                AlignmentHolder alignmentRef = (AlignmentHolder) fourth;
                ConverterTarget converter = (ConverterTarget) input;
                LayoutDirection layoutDirection = measureInput.getLayoutDirection();
                BoxAlignment boxAlignment = alignmentRef.alignment;
                // primary and secondary are passed through unchanged as density and direction
                // flag.
                BoxLayouts.placeChild((PlacementScope) converter, boxLayout, (Measurable) indexedSource, layoutDirection, primary, secondary, boxAlignment);
                return UnitValue.INSTANCE;
            }
            default:  // describes why a placement fails
            {
                ConstraintSolver solver = (ConstraintSolver) first;
                CageLinks cageLinks = solver.domains;
                ItemRange itemRange = (ItemRange) second;
                Canvas2 canvas = (Canvas2) third;
                DominoBoard puzzleState = (DominoBoard) canvas.state;
                DominoBoard puzzleState2 = (DominoBoard) fourth;
                IndexedItem indexedValue = (IndexedItem) input;
                int index = indexedValue.index;
                Reason reason = (Reason) indexedValue.value;

                // Reasons at or past primary lose their detail and end in " something breaks".
                boolean earlierIndex = index < primary;
                int cellIndex = reason.cell;
                int cage = cageLinks.linkCage[cellIndex];

                List items = itemRange.items;
                ArrayList<Integer> cellIds = new ArrayList<>(ListUtils2.collectionSizeOrDefault(items, 10));
                for (Object reasonObj : items) {
                    cellIds.add(((Reason)reasonObj).cell);
                }
                // Only the first secondary cells of the range are counted, e.g. secondary 3 with
                // cages [2, 2, 5] and a reason in cage 2 gives a count of 2.
                ArrayList relevant = CollectionUtils.take(cellIds, secondary);

                int countInCage = 0;
                if (!relevant.isEmpty()) {
                    for (Object cellIdObj : relevant) {
                        int otherCell = ((Number)cellIdObj).intValue();
                        if (cageLinks.linkCage[otherCell] == cage) {
                            countInCage = countInCage + 1;
                            if (countInCage < 0) ListUtils2.throwIndexOverflow();
                        }
                    }
                }

                // More than one match in the same cage means the name alone is ambiguous, so
                // direction, and for non-black pairs the cell value, are added.
                boolean multipleInCage = countInCage > 1;
                // The pair is looked up by cage index in fourth's cells, whereas case 2 below uses
                // the canvas state's cells.
                CellPair2 pair = (CellPair2) ((List) puzzleState2.cells).get(cage);
                int primaryCell = reason.cell;

                int row = solver.rowOf[primaryCell];
                int col = solver.colOf[primaryCell];

                int start = itemRange.start;

                // getClass() throws NullPointerException here if the list holds null for this
                // cage.
                pair.getClass();

                // Compares column to start when the row equals start, otherwise row to start. For
                // example, row 4, start 4, col 5 gives 1, which reads "right"; a difference of
                // width reads "down", and every other value reads "up".
                int diff = (row == start) ? (col - start) : (row - start);
                String direction;
                if (diff == 1) direction = "right";
                else if (diff == -1) direction = "left";
                else if (diff == puzzleState.width) direction = "down";
                else direction = "up";

                // Takes the pair's first value when row equals start, otherwise its second.
                int cellValue = (row == start) ? pair.first : pair.second;

                String multiInnerDescription = multipleInCage
                    ? (!pair.isBlack()
                        ? new StringBuilder(BoardDescriber.nameOf(pair)).append(" going ").append(direction)
                            .append(", its ").append(cellValue).append(" here").toString()
                        : TextBuilder.join(BoardDescriber.nameOf(pair), " going ", direction))
                    : BoardDescriber.nameOf(pair);
                // Example result: "with the X going right, its 3 here" before the reason clause is
                // appended.
                String prefix = "with the ".concat(multiInnerDescription);

                String result;
                if (!earlierIndex) {
                    result = prefix.concat(" something breaks");
                } else {
                    int code = reason.code;
                    int amount = reason.amount;
                    // Code 1 names a square from width and amount, 2 names the cell at index
                    // amount, 3 asks the canvas for a rule name; any other code hands amount to
                    // NumberText.wrap. Each clause joins the prefix with ", ".
                    switch (code) {
                        case 1: {
                            String region = BoardDescriber.squareName(puzzleState.width, amount);
                            String rest = region.concat(" could not be covered");
                            String[] parts = {prefix, rest};
                            result = TextBuilder.join(parts[0], ", ", parts[1]);
                            break;
                        }
                        case 2: {
                            CellPair2 cell = (CellPair2) ((List) puzzleState.cells).get(amount);
                            String desc = BoardDescriber.nameOf(cell);
                            String rest = TextBuilder.join("the ", desc, " would have nowhere to go");
                            String[] parts = {prefix, rest};
                            result = TextBuilder.join(parts[0], ", ", parts[1]);
                            break;
                        }
                        case 3: {
                            String name = canvas.ruleName(amount);
                            String rest = name.concat(" could not keep its rule");
                            String[] parts = {prefix, rest};
                            result = TextBuilder.join(parts[0], ", ", parts[1]);
                            break;
                        }
                        default: {
                            String rest = NumberText.wrap(amount, "there would not be enough ", "s");
                            String[] parts = {prefix, rest};
                            result = TextBuilder.join(parts[0], ", ", parts[1]);
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }
}
