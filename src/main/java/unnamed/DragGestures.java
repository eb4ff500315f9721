package unnamed;

/** The drag gesture detectors (see DragDetection); the object the drag handlers are built against. */
public final class DragGestures {
    public static final DragGestures INSTANCE = new DragGestures();

    private DragGestures() {
    }
}
