/*
 * Applies padding taken from a PaddingValues object. At each measure it resolves the values to
 * physical left, top, right and bottom for the current layout direction, then hands them to a
 * fresh PaddingModifier, which measures and places the child.
 */
package unnamed;

/**
 * Modifier.padding(paddingValues): the padding the values give for the layout direction, read when measuring
 * (values that are not PaddingValues give none).
 */
public final class PaddingValuesModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public final Object values;

    public PaddingValuesModifier(Object values) {
        this.values = values;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;
        // Any other value, including null, leaves all four sides at zero, so the child is measured
        // and placed unpadded.
        if (values instanceof PaddingValues) {
            PaddingValues p = (PaddingValues) values;
            LayoutDirection dir = scope.getLayoutDirection();
            left = p.calculateLeftPadding(dir);
            top = p.calculateTopPadding();
            right = p.calculateRightPadding(dir);
            bottom = p.calculateBottomPadding();
        }
        // rtlAware is false because left and right are already physical here; a second swap would
        // mirror the padding back in right-to-left layouts. Negative values make the constructor
        // throw.
        return new PaddingModifier(left, top, right, bottom, false).measure(scope, inner, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesModifier && java.util.Objects.equals(((PaddingValuesModifier) other).values, values);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(values);
    }
}
