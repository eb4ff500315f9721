package unnamed;

import java.util.Collection;

/**
 * Predicate over a TentsState. Passing any other ItemState fails the cast.
 * indices is retyped from IndexHolder, which IntIndex implements as an interface (no field values), to IndexList.
 */
public final class AllIndicesMatch implements ActionFunction {

    public final boolean expectArmed;
    public final IndexList indices;
    public final byte expectedValue;

    public AllIndicesMatch(boolean armed, IndexList indices, int expectedValue) {
        this.expectArmed = armed;
        this.indices = indices;
        // Narrowed to byte, so a value outside -128..127 wraps; for example, 200 is stored as -56.
        this.expectedValue = (byte) expectedValue;
    }

    @Override
    public final Object invoke(Object p1) {
        ItemState state = (ItemState) p1;
        state.getClass();
        TentsState cell = (TentsState) state;
        if (this.expectArmed) {
            // no listed cell may be marked
            Iterable values = (Iterable) this.indices.values;
            // An empty collection returns true without iterating. A non-Collection iterable is
            // always iterated.
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                for (Number number : (Iterable<Number>) values) {
                    int i = number.intValue();
                    // A mark of 1 means the cell is marked.
                    if (((Number) cell.marks.get(i)).intValue() == 1) {
                        return false;
                    }
                }
            }
        } else {
            // every listed cell must hold the expected value
            Iterable values = (Iterable) this.indices.values;
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                for (Number number : (Iterable<Number>) values) {
                    int i = number.intValue();
                    if (((Number) cell.cellValues().get(i)).intValue() != this.expectedValue) {
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
