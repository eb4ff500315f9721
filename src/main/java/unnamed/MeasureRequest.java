/*
 * Measuring this wrapper reports one intrinsic size of the wrapped source: mode picks min or max,
 * and dimension picks width or height. Every IndexedSource query forwards to the source.
 */
package unnamed;

/**
 * A child asked for one intrinsic size: measuring it gives a placeable of that size (the other
 * dimension from the constraints) without measuring the child itself.
 */
public final class MeasureRequest implements Measurable, IndexedSource {
    public final IndexedSource source;
    public final IntrinsicMode mode;
    public final SizeDimension dimension;
    public final byte kind;

    public MeasureRequest(IndexedSource source, IntrinsicMode mode, SizeDimension dimension, byte kind) {
        this.source = source;
        this.mode = mode;
        this.dimension = dimension;
        this.kind = kind;
    }

    @Override
    public MeasuredItem getRowRange(long constraints) {
        int w;
        int h;
        // For a width request the height comes from the constraints' maximum. For example, Max
        // with a bounded max height of 100 gives w = source.lookupRowEnd(100) and h = 100.
        if (dimension == SizeDimension.Width) {
            int height = Constraints.maxHeight(constraints);
            w = mode == IntrinsicMode.Max ? source.lookupRowEnd(height) : source.lookupRowStart(height);
            // An unbounded height is reported as 0, not as the constraint's maximum.
            h = Constraints.hasBoundedHeight(constraints) ? height : 0;
        } else {
            int width = Constraints.maxWidth(constraints);
            // For a height request, getRowCount answers the max height and getColumnCount the min,
            // each for the constraints' max width.
            h = mode == IntrinsicMode.Max ? source.getRowCount(width) : source.getColumnCount(width);
            w = Constraints.hasBoundedWidth(constraints) ? width : 0;
        }
        return new Fixed(w, h, constraints);
    }

    @Override
    public Placeable measure(long constraints) {
        // Both entry points give the same size-only placeable.
        return getRowRange(constraints);
    }

    @Override
    public Object getParentData() {
        // The parent data is the wrapped source's own, so parents that read it see the original
        // child.
        return source.getSource();
    }

    @Override
    public Object getSource() {
        return source.getSource();
    }

    @Override
    public int lookupRowStart(int height) {
        return source.lookupRowStart(height);
    }

    @Override
    public int lookupRowEnd(int height) {
        return source.lookupRowEnd(height);
    }

    @Override
    public int getColumnCount(int width) {
        return source.getColumnCount(width);
    }

    @Override
    public int getRowCount(int width) {
        return source.getRowCount(width);
    }

    /**
     * A placeable that only has a size; placing it does nothing.
     */
    static final class Fixed extends MeasuredItem {
        Fixed(int w, int h, long constraints) {
            // w and h become the size, recorded against constraints with zero minimums and
            // Infinity maximums.
            setMeasuredSize(w, h, Constraints.create(0, Constraints.Infinity, 0, Constraints.Infinity));
        }
    }
}
