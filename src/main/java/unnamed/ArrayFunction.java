package unnamed;

/** A function from an index to the element of array at it (labels[index], an int as its text); array is an int[] or Object[]. */
public final class ArrayFunction implements qn0 {
    public final Object array;
    public final byte kind;

    public ArrayFunction(Object array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object i(Object index) {
        int position = ((Number) index).intValue();
        if (array instanceof int[]) {
            // joinToString (DispatchFunction kind 10) appends what this returns as text.
            return String.valueOf(((int[]) array)[position]);
        }
        return ((Object[]) array)[position];
    }
}
