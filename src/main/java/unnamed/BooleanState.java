package unnamed;

/**
 * The mutable state instance the state factories make (see MutableValue); being the lowest class
 * of the state names, it passes as each.
 */
public class BooleanState extends MutableValue implements c12 {
    public BooleanState(Object value, Object policy) {
        super(value, policy);
    }

    public BooleanState(Object value) {
        super(value);
    }
}
