package unnamed;

/** Int array helpers (see ArrayUtils); I0 is the index range of an array. */
public final class IntArrays extends ArrayUtils {
    private IntArrays() {
    }

    public static ClosedIntRange I0(Object[] values) {
        return new ClosedIntRange(0, values.length - 1, 1);
    }
}
