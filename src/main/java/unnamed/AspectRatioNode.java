package unnamed;

/**
 * The node of the aspect-ratio element (AspectRatio): a layout node that measures its content at the size of ratio
 * s that the constraints allow, the width tried first (ModifierOps.aspectRatio's measuring).
 */
public final class AspectRatioNode extends qp1 implements ComposeTypes.LayerMeasuring {
    public float s;

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        return new ModifierOps.AspectRatioModifier(this.s, false).measure(scope, inner, constraints);
    }
}
