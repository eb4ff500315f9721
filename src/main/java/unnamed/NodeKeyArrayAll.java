package unnamed;

/**
 * The calculation of a ruler derived from several others: the smallest of their values where any is provided (the
 * innermost right or bottom edge: RulerRect's innermostOf), else the default. vertical is the rulers' axis (1 for
 * left / right, 0 for top / bottom).
 */
public final class NodeKeyArrayAll implements TwoArgFunction {
    public final NodeKey[] keys;
    public final byte vertical;

    public NodeKeyArrayAll(NodeKey[] keys, byte vertical) {
        this.keys = keys;
        this.vertical = vertical;
    }

    @Override
    public Object invoke(Object scope, Object defaultValue) {
        float value = Float.NaN;
        for (NodeKey key : this.keys) {
            float current = key.current((ConverterTarget) scope, Float.NaN);
            if (!Float.isNaN(current)) {
                value = Float.isNaN(value) ? current : Math.min(value, current);
            }
        }
        return Float.isNaN(value) ? defaultValue : Float.valueOf(value);
    }
}
