package unnamed;

/** A traversable gesture node: the key other nodes find it by, and the gesture target it holds. */
public class GestureNode extends Node implements ra3 {
    public static final String KEY = "GestureNode";

    public Object target;

    public GestureNode(Object target) {
        this.target = target;
    }

    @Override
    public Object traverseKey() {
        return KEY;
    }
}
