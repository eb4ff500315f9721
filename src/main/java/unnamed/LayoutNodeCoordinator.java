/*
 * Layout coordinator that hands measuring and every intrinsic-size query to its MeasuringModifier,
 * passing itself and the wrapped coordinator, then stores the result and returns itself as the
 * placeable. Drawing first draws the wrapped coordinator and, when layout bounds are shown,
 * outlines this one with a shared stroke paint. Alignment lines come from an AlignmentOwner when
 * one exists, and otherwise TextDrawer computes them. That owner is created at construction only
 * for an owner with lookahead, or later through ensureAlignmentOwner.
 */
package unnamed;

public final class LayoutNodeCoordinator extends CoordinatorBase {
    public static final PaintHolder layoutBoundsPaint;
    public MeasuringModifier measurePolicy;
    public AlignmentOwner alignmentOwner;

    static {
        // One paint is shared by every instance: a stroke of width 1 in the bounds colour.
        PaintHolder paint = ProfileMagic.newPaint();
        paint.setColor(Tint.boundsColor);
        paint.nativePaint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public LayoutNodeCoordinator(LayoutElement owner, MeasuringModifier measurePolicy) {
        super(owner);
        this.measurePolicy = measurePolicy;

        // Without lookahead, no AlignmentOwner exists until ensureAlignmentOwner is called.
        this.alignmentOwner = owner.lookahead != null ? new AlignmentOwner(this) : null;
        int layoutFlags = ((NodeBase) measurePolicy).node.kindFlags;

        final int POINTER_INPUT_MASK = 0x200;
        // A policy whose node has bit 0x200 set in its kind flags is rejected.
        if ((layoutFlags & POINTER_INPUT_MASK) != 0) {
            ThrowHelpers.fail();
            throw null;
        }
    }

    @Override
    public final void ensureAlignmentOwner() {
        if (this.alignmentOwner == null) this.alignmentOwner = new AlignmentOwner(this);
    }

    @Override
    public final AlignmentLinesState getAlignmentLines() {
        return this.alignmentOwner;
    }

    @Override
    public final int minIntrinsicWidth(int WIDTH) {
        MeasuringModifier policy = this.measurePolicy;
        CoordinatorBase parent = this.wrapped;
        // Calling getClass on wrapped makes a null wrapped coordinator fail here with a
        // NullPointerException before the policy is consulted; the other delegating methods use
        // the same check.
        parent.getClass();
        return policy.minIntrinsicWidth(this, parent, WIDTH);
    }

    @Override
    public final NodeBase getLayoutNode() {
        return ((NodeBase) this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicWidth(int WIDTH) {
        MeasuringModifier policy = this.measurePolicy;
        CoordinatorBase parent = this.wrapped;
        parent.getClass();
        return policy.maxIntrinsicWidth(this, parent, WIDTH);
    }

    @Override
    public final int minIntrinsicHeight(int HEIGHT) {
        MeasuringModifier policy = this.measurePolicy;
        CoordinatorBase parent = this.wrapped;
        parent.getClass();
        return policy.minIntrinsicHeight(this, parent, HEIGHT);
    }

    @Override
    public final void placeWithLayer(long POSITION, float Z_INDEX, OneArgFunction LAYER_BLOCK) {
        placeSelf(POSITION, Z_INDEX, LAYER_BLOCK);
        // When placement is suppressed, onPlaced and the layout-state invalidation are skipped.
        if (!this.placementSuppressed) {
            onPlaced();
            this.getLayoutState().invalidate();
            this.wrapped.getClass();
        }
    }

    @Override
    public final void drawContentAndBounds(DrawCanvas DRAW, DrawLayer DRAW_CONTEXT) {
        CoordinatorBase parent = this.wrapped;
        parent.getClass();
        parent.draw(DRAW, DRAW_CONTEXT);
        if (((OwnerView) NodeOwnerUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            CoordinatorBase other = this.wrapped;
            // The outline is drawn only when this coordinator's size differs from the wrapped
            // one's or the wrapped one is offset from the origin.
            if (other != null && (!SizeOps.equal(this.measuredSize, other.measuredSize) || !OffsetOps.equal(other.position, 0L))) {
                long TILE_SIZE = this.measuredSize;
                // Width sits in the high 32 bits and height in the low 32, and the rect is inset
                // by half a pixel, so a 100 by 50 size draws from (0.5, 0.5) to (99.5, 49.5).
                DRAW.drawRect(0.5F, 0.5F, (int) (TILE_SIZE >> 32) - 0.5F, (int) (TILE_SIZE & 0xffffffffL) - 0.5F, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final PlacedItem measure(long CONSTRAINTS) {
        this.setMeasurementConstraints(CONSTRAINTS);

        final MeasuringModifier policy = this.measurePolicy;
        CoordinatorBase parent = this.wrapped;
        parent.getClass();

        MeasureOutcome result = policy.measure(this, parent, CONSTRAINTS);

        setMeasureResult(result);
        this.onMeasured();

        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int HEIGHT) {
        MeasuringModifier policy = this.measurePolicy;
        CoordinatorBase parent = this.wrapped;
        parent.getClass();
        return policy.maxIntrinsicHeight(this, parent, HEIGHT);
    }

    @Override
    public final int getAlignmentLine(ValueHolder2 ALIGNMENT_LINE) {
        AlignmentLinesState alignmentLines = this.alignmentOwner;
        if (alignmentLines != null) {
            IntValueMap alignmentLinesMap = alignmentLines.lineValues;
            int index = alignmentLinesMap.indexOf(ALIGNMENT_LINE);
            // A line that is absent from the owner's map yields Integer.MIN_VALUE.
            if (index >= 0) return alignmentLinesMap.values[index];
            else return Integer.MIN_VALUE;
        }

        return TextDrawer.computeAlignmentLine(this, ALIGNMENT_LINE);
    }

    public final void setMeasurePolicy(MeasuringModifier value) {
        // The 0x200 check runs only when the new policy differs from the current one, so an equal
        // policy is stored directly; if the failure call returns, the current policy stays
        // unchanged.
        boolean notEqual = !value.equals(this.measurePolicy);

        if (notEqual) {
            int layoutFlags = ((NodeBase) value).node.kindFlags;
            final int POINTER_INPUT_MASK = 0x200;

            if ((layoutFlags & POINTER_INPUT_MASK) != 0) {
                ThrowHelpers.fail();
                return;
            }
        }

        this.measurePolicy = value;
    }
}
