/*
 * Draws content with an animated colour. sizeSpec.animate receives two TransitionSpecMappers over
 * this node and, as its starting value, the colour saved in animState when there is one. The
 * result is saved back when the holder is writable.
 */
package unnamed;

public final class SizeAnimationNode extends Node implements ContentDrawer {

    public  TransitionSpec sizeSpec;

    public  PaddingSpec paddingSpec;

    public  BorderSpec borderSpec;

    public  ScaleHolder animState;

    @Override
    public final void drawContent(ContentScope contentScope) {
        contentScope.beginDraw();
        TransitionSpec transitionSpec = this.sizeSpec;
        TransitionSpecMapper t0 = new TransitionSpecMapper(this, (byte) 0);
        ScaleHolder scaleHolder = this.animState;
        Color2 bl = scaleHolder.hasInitialValue() ? new Color2(scaleHolder.colorBits) : null;
        TransitionSpecMapper t1 = new TransitionSpecMapper(this, (byte) 1);
        ValueState animate = transitionSpec.animate(t0, bl, null, t1);
        ScaleHolder scaleHolder2 = this.animState;
        long j = ((Color2) animate.getValue()).value;
        FocusSearchHolder focus = scaleHolder2.focus;
        // A writable holder with sizeFlag set draws the colour from focus.sizeState instead of the
        // animated one.
        long j2 = scaleHolder2.isWritable() && ((Boolean) ((BooleanState) focus.sizeFlag).getValue()).booleanValue()
                ? ((Color2) ((BooleanState) focus.sizeState).getValue()).value
                : j;
        if (scaleHolder2.isWritable()) {
            scaleHolder2.colorBits = j2;
        }
        // A fully transparent colour skips drawing, though beginDraw has already run.
        if (Color2.alpha(j2) == 0.0f) {
            return;
        }
        SpecState paddingState = this.paddingSpec.state;
        SpecState borderState = this.borderSpec.state;
        DrawScope.drawContentWith(contentScope, j2, 0L, 0L, null, 126);
    }

}
