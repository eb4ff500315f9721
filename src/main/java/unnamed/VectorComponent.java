package unnamed;

import android.graphics.Paint;

/**
 * The drawing side of a vector painter (Compose's VectorComponent): the root group, its name c, the intrinsic colour
 * filter g (the image's tint, or null) and the viewport size i (a bt2). draw scales the viewport to the draw area.
 */
public final class VectorComponent {
    public final GroupComponent root;
    public String c = "";
    public final MutableState g = MutableStates.mutableStateOf(null);
    public final MutableState i = MutableStates.mutableStateOf(new bt2(0L));
    /** Bumped whenever a node of the tree changes, so a state read in draw redraws the painter. */
    public final MutableState invalidated = MutableStates.mutableStateOf(0);

    public VectorComponent(GroupComponent root) {
        this.root = root;
        root.setOwner(node -> {
            this.invalidated.setValue(((Integer) this.invalidated.getValue()) + 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Draws the tree into the scope's area at alpha, through filter (or the intrinsic one when filter is null). */
    public void draw(DrawScope scope, float alpha, BlendModeColorFilter filter) {
        this.invalidated.getValue();
        long viewport = ((bt2) this.i.getValue()).a;
        float w = DrawScope.xOf(scope.size);
        float h = DrawScope.yOf(scope.size);
        float vw = DrawScope.xOf(viewport);
        float vh = DrawScope.yOf(viewport);
        BlendModeColorFilter useFilter = filter != null ? filter : (BlendModeColorFilter) this.g.getValue();
        Paint layer = new Paint();
        layer.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        if (useFilter != null) {
            layer.setColorFilter(useFilter.filter);
        }
        int saved = scope.nativeCanvas.saveLayer(0.0f, 0.0f, w, h, layer);
        try {
            if (vw > 0.0f && vh > 0.0f) {
                scope.nativeCanvas.scale(w / vw, h / vh);
            }
            this.root.accept(scope);
        } finally {
            scope.nativeCanvas.restoreToCount(saved);
        }
    }

    @Override
    public String toString() {
        return "Params: \tname: " + this.c + "\n\tviewportWidth: " + DrawScope.xOf(((bt2) this.i.getValue()).a)
                + "\n\tviewportHeight: " + DrawScope.yOf(((bt2) this.i.getValue()).a) + "\n";
    }
}
