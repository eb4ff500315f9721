package unnamed;

/**
 * The stateDescription property of a semantics receiver (the delegated property AccessibilityCompat.PROPERTIES
 * lists): its value is the receiver's state description (AccessibilityKey.SELECTION_STATE).
 */
public final class StateDescriptionProperty extends PropertyReference {
    public StateDescriptionProperty() {
        super(NullableSource.class, "stateDescription", "getStateDescription()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((NullableSource) receiver).get(AccessibilityKey.SELECTION_STATE);
    }

    /** The description is text: set it through the receiver (NullableSource.set), not as a number. */
    @Override
    public void set(ValueAccessor receiver, Integer value) {
        throw new UnsupportedOperationException("stateDescription holds text; set it on the semantics receiver");
    }
}
