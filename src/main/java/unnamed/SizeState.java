package unnamed;

/** The measured size of a content node as observable state (a PackedSize; unspecified until measured). */
public final class SizeState {
    private final BooleanState state = StateKit.mutableStateOf(new PackedSize(PackedSize.UNSPECIFIED));

    public Object getValue() {
        return this.state.getValue();
    }

    public void setValue(long packedSize) {
        this.state.setValue(new PackedSize(packedSize));
    }
}
