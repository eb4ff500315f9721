/*
 * Lets an ImageVector be used wherever a Painter is expected. Every Painter call is passed
 * unchanged to one VectorImagePainter built from the image.
 */
package unnamed;

/** An icon as a painter: a vector image drawn through VectorImagePainter. */
public class IconImage extends Painter {
    public final ImageVector image;
    private final VectorImagePainter painter;

    public IconImage(ImageVector image) {
        this.image = image;
        // The delegate is built once here, so every later call reaches the same
        // VectorImagePainter.
        this.painter = new VectorImagePainter(image);
    }

    @Override
    public long intrinsicSize() {
        return this.painter.intrinsicSize();
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        this.painter.onDraw(drawScope);
    }

    @Override
    public void applyAlpha(float alpha) {
        this.painter.applyAlpha(alpha);
    }

    @Override
    public void applyColorFilter(TintFilter colorFilter) {
        this.painter.applyColorFilter(colorFilter);
    }
}
