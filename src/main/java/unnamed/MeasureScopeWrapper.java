/*
 * Density and font scale are read from the wrapped intrinsic scope on every call. The layout
 * direction is the one fixed at construction. Layout and unit conversions come from the interface
 * defaults.
 */
package unnamed;

/**
 * A measure scope over an intrinsic scope, with its own layout direction.
 */
public final class MeasureScopeWrapper implements MeasureInput {
    public final IntrinsicScope scope;
    public final LayoutDirection layoutDirection;

    public MeasureScopeWrapper(IntrinsicScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
