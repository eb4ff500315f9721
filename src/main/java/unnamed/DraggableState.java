package unnamed;

/** The gesture state a PointerInputNode keeps for its drags; the files call nothing on it. */
public interface DraggableState {
}
