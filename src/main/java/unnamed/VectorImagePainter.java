package unnamed;

/**
 * A painter over a vector image: its intrinsic size is the image's default size (dp), and it draws
 * the image scaled to the draw area, tinted by the colour filter it is given (if any).
 */
public final class VectorImagePainter extends Painter {
    public final ImageVector image;
    private float drawAlpha = 1.0f;
    private long tint = 16L;

    public VectorImagePainter(ImageVector image) {
        this.image = image;
    }

    @Override
    public long intrinsicSize() {
        return DrawScope.pack(image.defaultWidth, image.defaultHeight);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        image.draw(drawScope, tint, drawAlpha);
    }

    @Override
    public void applyAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override
    public void applyColorFilter(TintFilter filter) {
        this.tint = filter instanceof BlendModeColorFilter ? ((BlendModeColorFilter) filter).color : 16L;
    }
}
