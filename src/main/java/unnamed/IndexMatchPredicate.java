/*
 * Tests one list element of a puzzle state against stored numbers, with kind choosing which state
 * type obj is cast to and which list is read. Every branch applies the same check at index. When
 * expected is true, the result is true exactly when the element differs from value. When expected
 * is false, the result is true exactly when the element equals otherValue.
 */
package unnamed;

import java.util.List;

public final class IndexMatchPredicate implements SuspendFunction1 {
    public final byte kind;
    public final boolean expected;
    public final int index;
    /**
     * value is read only when expected is true, and otherValue only when it is false.
     */
    public final int value;
    public final int otherValue;

    public IndexMatchPredicate(boolean expected, int index, int value, int otherValue, byte kind) {
        this.kind = kind;
        this.expected = expected;
        this.index = index;
        this.value = value;
        this.otherValue = otherValue;
    }

    @Override
    public final Object test(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                ItemState itemState = (ItemState) obj;
                // Kind 0 reaches the numbers through the cage state's grid rather than a list of
                // its own; in every branch obj must be of the cast type for its kind, or the cast
                // throws.
                PuzzleState4 board = ((CageState) itemState).grid;
                int position = this.index;
                // Example with expected true and value 5: an element of 5 makes the comparison
                // true and the result false, while an element of 3 gives true. With expected false
                // and otherValue 0, an element of 0 gives true.
                return (this.expected ? ((Number) board.values.get(position)).intValue() == this.value : ((Number) board.values.get(position)).intValue() != this.otherValue) ? false : z;
            }
            case 1: {
                ItemState itemState2 = (ItemState) obj;
                List digits = ((CipherState) itemState2).digits;
                int position = this.index;
                return (this.expected ? ((Number) digits.get(position)).intValue() == this.value : ((Number) digits.get(position)).intValue() != this.otherValue) ? false : z;
            }
            case 2: {
                ItemState itemState3 = (ItemState) obj;
                List cells = ((PuzzleSubstate09) itemState3).cells;
                int position = this.index;
                return (this.expected ? ((Number) cells.get(position)).intValue() == this.value : ((Number) cells.get(position)).intValue() != this.otherValue) ? false : z;
            }
            case 3: {
                ItemState itemState4 = (ItemState) obj;
                List cells = ((PuzzleSubstate24) itemState4).cells;
                int position = this.index;
                return (this.expected ? ((Number) cells.get(position)).intValue() == this.value : ((Number) cells.get(position)).intValue() != this.otherValue) ? false : z;
            }
            default: {
                ItemState itemState5 = (ItemState) obj;
                // Kind 4 and any unlisted kind read a sudoku board's values directly.
                List list = ((PuzzleState4) itemState5).values;
                int position = this.index;
                return (this.expected ? ((Number) list.get(position)).intValue() == this.value : ((Number) list.get(position)).intValue() != this.otherValue) ? false : z;
            }
        }
    }
}
