package unnamed;

/** The readable state of an animatable: valueState holds the value of the latest frame. */
public final class AnimState {
    public final MutableValue valueState;

    public AnimState(Object initialValue) {
        this.valueState = MutableStates.mutableStateOf(initialValue);
    }

    public Object getValue() {
        return this.valueState.getValue();
    }
}
