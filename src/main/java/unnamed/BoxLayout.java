package unnamed;

/**
 * Base class for a measured child that its parent places.
 *
 * The measured size is clamped to the constraints, and the child is centred
 * within the clamped size.
 */
public abstract class BoxLayout {

    public int width;
    public int height;
    public long size = 0L;
    public long constraints = LayoutDefaults.CONSTRAINTS;
    public long position = 0L;

    /**
     * Returns the parent data of this child, or null when it has none.
     */
    public Object getParentData() {
        return null;
    }

    /**
     * The measured height, packed in the low 32 bits of size.
     */
    public int getHeight() {
        return (int)(size & 0xFFFFFFFFL);
    }

    /**
     * The measured width, packed in the high 32 bits of size.
     */
    public int getWidth() { return (int)(size >> 32); }

    /**
     * Integer division rounds toward zero, so an odd gap centres one pixel short. For example,
     * clamped width 100 and measured width 81 give x = 9.
     */
    public final void updateLayout() {
        this.width = RangeUtils.clamp((int) (size >> 32), BoxedConstraints.j(constraints), BoxedConstraints.h(constraints));
        this.height = RangeUtils.clamp((int) (size & 0xFFFFFFFFL), BoxedConstraints.i(constraints), BoxedConstraints.g(constraints));
        // x is negative when the measured width exceeds the clamped width, which shifts the child
        // left of the box.
        var x = (width - (int) (size >> 32)) / 2;
        var y = (height - (int) (size & 0xFFFFFFFFL)) / 2;
        // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
        // spilling sign bits into x.
        position = ((long)x << 32) | (y & 0xFFFFFFFFL);
    }

    public final void setSize(long size) {
        // Layout is recomputed only when the packed size changes, so equal sizes keep width,
        // height and position.
        if (!LongUtils.areEqual(this.size, size)) {
            this.size = size;
            updateLayout();
        }
    }

    public final void setConstraints(long constraints) {
        if (!BoxedConstraints.b(this.constraints, constraints)) {
            this.constraints = constraints;
            updateLayout();
        }
    }

    /**
     * Places this child at the given position.
     */
    public abstract void place(long position, float zIndex, ActionFunction layerBlock);


    // Box composables and policies under this name (layout part).
    public static be1 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static be1 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static be1 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, Composer composer, int changed) {
        Draw.box(modifier, composer, changed);
    }

    public static void emptyBox(Object modifier, Composer composer, int changed) {
        Draw.box(modifier, composer, changed);
    }

    public static void render(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.box(modifier, alignment, content, composer, changed, defaults);
    }
}
