package unnamed;

/**
 * Window insets for composables (WindowInsets): an instance is fixed insets in dp on each side
 * (left, top, right, bottom); the statics give the window's safe drawing area.
 */
public final class Insets implements PaddingValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    /**
     * The area content is safe to draw in (system bars, keyboard, display cutout), kept up to date
     * with the composition's view.
     */
    public static PaddingValues safeDrawing(Composer composer) {
        return WindowInsetsSource.safeDrawing(composer);
    }

    /**
     * modifier padded by the safe drawing insets (safeDrawingPadding); the insets are read when the
     * modifier is materialized in a composition.
     */
    public static UiModifier withSafePadding(UiModifier modifier) {
        return Modifier4.combine(modifier, new SafePadding());
    }

    static final class SafePadding extends uv {
        @Override
        public Object compose(Object composer) {
            return Draw.windowInsetsPadding(NoOpModifier.INSTANCE, safeDrawing((Composer) composer));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets o = (Insets) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
