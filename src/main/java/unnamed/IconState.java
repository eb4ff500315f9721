package unnamed;

/**
 * A vector painter (rememberVectorPainter): draws its group scaled from the viewport to the draw area, tinted by the
 * colour filter it is given (else the vector's own), mirrored in Rtl when autoMirror is set. size is its intrinsic
 * size (packed floats, px).
 */
public class IconState extends Painter {
    public final MutableValue size = new MutableValue(new PackedSize(PackedSize.UNSPECIFIED));
    public final MutableValue autoMirror = new MutableValue(Boolean.FALSE);
    public final IconVector vector = new IconVector();
    public final VectorGroupNode group;
    private float drawAlpha = 1.0f;
    private TintFilter drawFilter;

    public IconState(VectorGroupNode group) {
        this.group = group;
    }

    @Override
    public long intrinsicSize() {
        return ((PackedSize) size.getValue()).packedValue;
    }

    @Override
    public void onDraw(DrawScope scope) {
        VectorGroup root = group.root;
        if (root == null) {
            return;
        }
        long viewport = ((PackedSize) vector.viewportSize.getValue()).packedValue;
        if (viewport == PackedSize.UNSPECIFIED) {
            viewport = scope.size;
        }
        Object filter = drawFilter != null ? drawFilter : vector.colorFilter.getValue();
        long tint = filter instanceof BlendModeColorFilter ? ((BlendModeColorFilter) filter).color : 16L;
        new ImageVector(vector.name, DrawScope.xOf(viewport), DrawScope.yOf(viewport), DrawScope.xOf(viewport), DrawScope.yOf(viewport),
                root, 16L, 5, (Boolean) autoMirror.getValue()).draw(scope, tint, drawAlpha);
    }

    @Override
    public void applyAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override
    public void applyColorFilter(TintFilter colorFilter) {
        this.drawFilter = colorFilter;
    }
}
