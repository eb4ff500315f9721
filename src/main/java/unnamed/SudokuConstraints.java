/*
 * Builds per-cell digit bitmasks for a size×size grid, in which bit d set means digit d is still
 * possible. The first constructor starts from givens (0 means empty) and row and column exclusion.
 * It then tightens masks across inequality pairs until nothing changes. It finally records in
 * solved whether every empty cell still has a candidate. The second constructor only stores the
 * values it receives, and areCompatible reads fields in that second shape.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public  final class SudokuConstraints {

    public int size;
    public Object candidates;
    public Object units;
    public boolean solved;
    public final Object masks;
    public Object givens;

    public SudokuConstraints(int size, List<Integer> givens, List<InequalityConstraint> units) {
        this.size = size;
        this.givens = givens;
        this.units = units;
        int n = size * size;
        int[] allowed = new int[n];
        this.candidates = allowed;
        this.masks = new int[n];
        this.solved = true;
        // Bits 1 through size are set. For example, size 4 gives (1<<5)-2 = 30 = 0b11110, meaning
        // digits 1 to 4.
        int allValues = (1 << (this.size + 1)) - 2;
        for (int cell = 0; cell < n; cell++) {

            if (((Number) ((List) this.givens).get(cell)).intValue() != 0) {
                int[] iArr = (int[]) this.masks;

                int n2 = SudokuHints.NONE;
                // A given cell's mask holds only its own digit's bit, and its candidates entry
                // stays 0.
                iArr[cell] = 1 << ((Number) ((List) this.givens).get(cell)).intValue();
            } else {
                int candidateMask = allValues;
                int row = this.size * this.size;
                // Despite the name, row is the full cell count, so every cell is checked for a
                // shared row or column.
                for (int other = 0; other < row; other++) {
                    // A given in the same row or column rules its digit out for this cell.
                    if (((Number) ((List) this.givens).get(other)).intValue() != 0 && (other / this.size == cell / this.size || other % this.size == cell % this.size)) {
                        int n3 = SudokuHints.NONE;
                        candidateMask = (~(1 << ((Number) ((List) this.givens).get(other)).intValue())) & candidateMask;
                    }
                }
                ((int[]) this.candidates)[cell] = candidateMask;
                ((int[]) this.masks)[cell] = candidateMask;
            }
        }
        boolean changed;
        // Repeats until a full pass changes no mask. Narrowing one pair can narrow another pair
        // that shares a cell.
        do {
            changed = false;
            for (InequalityConstraint unit : (List<InequalityConstraint>) this.units) {
                // high is the top candidate bit of the greater cell, and low is the bottom
                // candidate bit of the lesser cell.
                int high = 31 - Integer.numberOfLeadingZeros(((int[]) this.masks)[unit.greater]);
                int low = Integer.numberOfTrailingZeros(((int[]) this.masks)[unit.lesser]);
                int[] iArr2 = (int[]) this.masks;
                int n4 = unit.lesser;

                int bits = SudokuHints.NONE;

                // The lesser cell keeps only digits below high, and the greater keeps only digits
                // above low. For example, with greater 0b01100 (high 3) and lesser 0b11110 (low
                // 1), the lesser becomes 0b00110 and the greater stays 0b01100.
                int newA = iArr2[n4] & ((1 << high) - 1);
                int newB = iArr2[unit.greater] & (~((1 << (low + 1)) - 1));
                if (newA != iArr2[unit.lesser] || newB != iArr2[unit.greater]) {
                    iArr2[unit.lesser] = newA;
                    iArr2[unit.greater] = newB;
                    changed = true;
                }
            }
        } while (changed);

        int totalCells = this.size;
        boolean all = true;

        // Unsolvable once a cell without a given has no candidates left.
        IntSpan span = RangeUtils.until(0, totalCells * totalCells);
        // With size 0 the span is empty, so solved stays true.
        if (!(span instanceof Collection) || !((Collection) span).isEmpty()) {
            Iterator iterator = span.iterator();
            IntSpanIterator anyIterator = (IntSpanIterator) iterator;
            while (anyIterator.hasNext) {
                int n5 = anyIterator.nextInt();
                // Only empty cells are checked, since a given's mask is never 0.
                if (((Number) ((List) this.givens).get(n5)).intValue() == 0 && ((int[]) this.masks)[n5] == 0) {
                    all = false;
                    break;
                }
            }
        }

        this.solved = all;

    }

    /**
     * Only works when units and candidates are GrowableArray, as the second constructor stores
     * them. After the first constructor the casts fail with ClassCastException. Both indices are
     * offset by size.
     */
    public boolean areCompatible(int a, int b) {
        GrowableArray otherList = (GrowableArray) this.units;
        int index = this.size;
        ElementEntry cellA = (ElementEntry) otherList.items[a + index];
        ElementEntry cellB = (ElementEntry) ((GrowableArray) this.candidates).items[index + b];
        return ObjectsUtil.areEqual(cellA, cellB) || cellA.getClass() == cellB.getClass();
    }

    public SudokuConstraints(NodeOwner masks, ModifierNode givens, int size, GrowableArray candidates, GrowableArray units, boolean solved) {
        this.masks = masks;
        this.givens = givens;
        this.size = size;
        this.units = units;
        this.candidates = candidates;
        this.solved = solved;
    }
}
