package unnamed;

/** Reads an int array by index as a function (kind 6: index -> values[index], SelectionResolver's slot table). */
public final class ArrayAccessor implements ActionFunction {
    private final int[] values;
    private final byte kind;

    public ArrayAccessor(int[] values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return Integer.valueOf(values[((Number) index).intValue()]);
    }
}
