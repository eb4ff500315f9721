/*
 * Draw-time block that, given a pager draw scope, shifts content sideways against a page position,
 * tilts it only while its page is the pager's current one, and lowers its opacity when the
 * highlight is dimmed; the shift and the tilt scale with density and the scale field.
 */
package unnamed;

public final class BounceDrawBlock implements SuspendFunction1 {
    public final float scale;
    public final int pageIndex;
    public final AnimatableState alphaSource;
    public final CellHighlight stateSource;
    public final ButtonShape offsetSource;
    public final CoroutineScopeRef pagerState;

    public BounceDrawBlock(float scale, int pageIndex, AnimatableState alphaSource, CellHighlight stateSource, ButtonShape offsetSource, CoroutineScopeRef pagerState) {
        this.scale = scale;
        this.pageIndex = pageIndex;
        this.alphaSource = alphaSource;
        this.stateSource = stateSource;
        this.offsetSource = offsetSource;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        PagerDrawScope drawScope = (PagerDrawScope) obj;
        drawScope.getClass();
        float currentPage = ((Number) offsetSource.getValue()).floatValue();
        // The two factors multiply to 0.3825; for a page value of 2, density 2 and scale 1 the
        // shift is 2 * 1 * -0.765 = -1.53.
        float offset = -currentPage * 0.45f * 0.85f;
        drawScope.translateX(drawScope.state.getDensity() * scale * offset);
        boolean isCurrent = pagerState.getCurrentPage() == pageIndex;
        float rotation = 0.0f;
        if (isCurrent) {
            float pageOffset = ((Number) alphaSource.getValue()).floatValue();
            float density = drawScope.state.getDensity();
            // Local copy of the scale field, not a new value.
            float scale = this.scale;
            rotation = (density * scale * pageOffset * 0.12f);
        }
        drawScope.setRotation(rotation);
        boolean isPressed = stateSource.dimmed;
        float alpha = 1.0f;
        // Tubes a hint dims draw at 30% opacity.
        if (isPressed) {
            alpha = 0.3f;
        }
        drawScope.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
