package unnamed;

/** A focus move: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
public final class FocusDirection {
    public static final FocusDirection Next = new FocusDirection(1);
    public static final FocusDirection Previous = new FocusDirection(2);
    public static final FocusDirection Left = new FocusDirection(3);
    public static final FocusDirection Right = new FocusDirection(4);
    public static final FocusDirection Up = new FocusDirection(5);
    public static final FocusDirection Down = new FocusDirection(6);
    public static final FocusDirection Enter = new FocusDirection(7);
    public static final FocusDirection Exit = new FocusDirection(8);

    public final byte value;

    public FocusDirection(int value) {
        this.value = (byte) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FocusDirection && ((FocusDirection) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
