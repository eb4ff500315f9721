package unnamed;

/** The obfuscated name of the range builders (see RangeUtils). */
public final class oa0 extends RangeUtils {
    private oa0() {
    }

    public static ClosedIntRange Q(int from, int to) {
        return until(from, to);
    }
}
