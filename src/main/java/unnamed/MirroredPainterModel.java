/*
 * A Painter that draws a ShapeState built from a vector node tree. Alpha and colour filter are set
 * through applyAlpha and applyColorFilter and used on each draw. When mirrored is true and the
 * layout runs right to left, the drawing is flipped around its centre. The intrinsic size is the
 * packed value held in the size state.
 */
package unnamed;

public final class MirroredPainterModel
extends Painter {
    public final BooleanState size;
    public final BooleanState mirrored;
    public final ShapeState delegate;
    public TintFilter painter;
    public final BooleanState invalidation;
    public float alpha2;

    public MirroredPainterModel(VectorGroupNode nodeList2) {
        // The size starts as SizeMath(0L) and stays so until the state is changed.
        this.size = StateFactory2.stateOf(new SizeMath(0L));
        this.mirrored = StateFactory2.stateOf(Boolean.FALSE);
        ShapeState shapeState = new ShapeState(nodeList2);
        shapeState.onChange = new DispatchingTask(this, (byte)19);
        this.delegate = shapeState;
        this.invalidation = new BooleanState(Unit.INSTANCE, LineSolver.INITIAL);
        // Drawing starts fully opaque.
        this.alpha2 = 1.0f;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha2 = f;
    }

    @Override
    public final void applyColorFilter(TintFilter painter) {
        this.painter = painter;
    }

    @Override
    public final long intrinsicSize() {
        return ((SizeMath)this.size.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope object) {
        TintFilter tintFilter = this.painter;
        if (tintFilter == null) {
            // A filter set through applyColorFilter takes priority. Without one, the shape state's
            // fallback filter is used.
            tintFilter = (TintFilter)this.delegate.fallbackFilter.getValue();
        }
        TintFilter tintFilter2 = tintFilter;
        if (((Boolean)this.mirrored.getValue()).booleanValue() && object.getLayoutDirection() == LayoutDirection.Rtl) {
            long l = object.getSize();
            Object object2 = object.getDrawContext();
            long l2 = ((AppInitializer)object2).getDuration();
            DisplayCache displayCache = ((AppInitializer)object2).getLastPayload();
            // save is paired with restoreState in the finally block, so restoreState runs even if
            // drawing throws; it is given the value read before the save.
            displayCache.save();
            try {
                // Flip horizontally around the centre for right-to-left layouts
                CanvasTransform canvasTransform = (CanvasTransform)((AppInitializer)object2).store;
                canvasTransform.scale(-1.0f, 1.0f, object.getCenter());
                this.delegate.draw(object, this.alpha2, tintFilter2);
            }
            finally {
                DrawContextUtils.restoreState((AppInitializer)object2, l2);
            }
        } else {
            ShapeState shapeState = this.delegate;
            float f = this.alpha2;
            shapeState.draw(object, f, tintFilter2);
        }
        // The value is discarded, because only the read itself is wanted here.
        this.invalidation.getValue();
    }
}
