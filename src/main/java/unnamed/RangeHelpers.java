package unnamed;

/** The range builders (until, ...) under the name the tents and loop files use (see RangeUtils). */
public final class RangeHelpers extends RangeUtils {
    private RangeHelpers() {
    }
}
