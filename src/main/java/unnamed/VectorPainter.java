package unnamed;

/**
 * A painter over a vector tree (Compose's VectorPainter): its intrinsic size e (a bt2, in pixels), whether it mirrors
 * for right-to-left layouts f, and the component g that draws the tree. The filter and alpha it is drawn with come
 * through applyColorFilter / applyAlpha.
 */
public final class VectorPainter extends Painter {
    public final MutableState e = MutableStates.mutableStateOf(new bt2(0L));
    public final MutableState f = MutableStates.mutableStateOf(Boolean.FALSE);
    public final VectorComponent g;
    private float drawAlpha = 1.0f;
    private BlendModeColorFilter currentFilter;

    public VectorPainter(GroupComponent root) {
        this.g = new VectorComponent(root);
    }

    @Override
    public long intrinsicSize() {
        return ((bt2) this.e.getValue()).a;
    }

    @Override
    public void onDraw(DrawScope scope) {
        boolean mirror = Boolean.TRUE.equals(this.f.getValue()) && scope.layoutDirection == LayoutDirection.Rtl;
        int saved = scope.save();
        try {
            if (mirror) {
                scope.nativeCanvas.scale(-1.0f, 1.0f, DrawScope.xOf(scope.size) / 2.0f, DrawScope.yOf(scope.size) / 2.0f);
            }
            this.g.draw(scope, this.drawAlpha, this.currentFilter);
        } finally {
            scope.nativeCanvas.restoreToCount(saved);
        }
    }

    @Override
    public void applyAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override
    public void applyColorFilter(TintFilter filter) {
        this.currentFilter = filter instanceof BlendModeColorFilter ? (BlendModeColorFilter) filter : null;
    }
}
