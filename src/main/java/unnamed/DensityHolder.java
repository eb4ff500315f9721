/*
 * Wraps a content block in a new Canvas2 and keeps it, and answers density and font scale from the
 * current value of a replaceable density source.
 */
package unnamed;

public final class DensityHolder implements DensityScope {

  public Canvas2 content;
  public DensitySource densitySource = ComposeConstants.DENSITY_SOURCE;

  public final Canvas2 setContent(SuspendFunction1 block) {
    Canvas2 canvas = new Canvas2((byte) 17, false);
    canvas.callback = block;
    this.content = canvas;
    return canvas;
  }

  @Override
  public final float getDensity() {
    // The source is read on every call, so assigning a new densitySource changes later results
    // without rebuilding anything.
    return this.densitySource.current().getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.densitySource.current().getFontScale();
  }
}
