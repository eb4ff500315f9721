package unnamed;

/**
 * A ruler: a named line a layout can publish a value for (read through a placement scope). A
 * ruler with a calculation derives its value from other rulers instead (e.g. the min of several).
 */
public final class NodeKey {
    public final TwoArgFunction calculation;
    public final byte kind;

    public NodeKey(Object calculation, byte kind) {
        this.calculation = (TwoArgFunction) calculation;
        this.kind = kind;
    }

    /** The value of this ruler in scope, or defaultValue when nothing provides one. */
    public float current(ConverterTarget scope, float defaultValue) {
        float value = scope.lookupFloat(this);
        return Float.isNaN(value) ? defaultValue : value;
    }
}
