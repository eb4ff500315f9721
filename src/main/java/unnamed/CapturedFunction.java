package unnamed;

/**
 * One-argument functions over a captured value, by kind: 2 reads group i's flag from a boolean
 * array (ChartLayerContent: whether the tally for row/column i is met, the board animation's
 * per-group selector).
 */
public final class CapturedFunction implements OneArgFunction {
    public final Object value;
    public final byte kind;

    public CapturedFunction(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind != 2) {
            throw new IllegalStateException("CapturedFunction kind " + kind);
        }
        return ((boolean[]) value)[((Number) argument).intValue()];
    }
}
