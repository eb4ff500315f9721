package unnamed;

/** A draw context with the state of timed drawing. */
public class DrawTarget extends PaintContext {
    public DrawTarget() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawTarget(DrawScope scope) {
        super(scope);
    }

    /** The context's transform: the context itself, as PaintContext.store (GridItemDrawer scales a cell through it). */
    public Object store = this;
    public long duration;

    /**
     * The context's size under the name the first commit's drawers save before a cell's transform and hand back to
     * restoreTransform (GridItemDrawer, GridPainter; LoopPuzzle reads it as getSize).
     */
    public long getDuration() {
        return this.size;
    }

    public Canvas2 getLastPayload() {
        return this;
    }

    /** The context's size, saved before a clip (DrawAction's hatched card shape) and handed back to restore. */
    public long startSave() {
        return this.size;
    }

    /** Puts back the size saved by startSave (the canvas itself is restored by end). */
    public void restore(long previousSize) {
        setSize(previousSize);
    }
}
