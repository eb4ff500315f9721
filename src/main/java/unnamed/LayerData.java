package unnamed;

public class LayerData {
    public long pivotOffset;
    public LayerImpl impl;
    public long topLeft;
    public long layerSize;
    public long outlineSize;
    public boolean outlineDirty;
    public Dimens density;
    public LayoutDirection layoutDirection;
    public DrawCallback drawBlock;
    public Object recordCallback;
    /** The layer's outline, a rect at topLeft-relative (0, 0) (android.graphics.Outline). */
    public android.graphics.Outline androidOutline;

    /**
     * Rebuilds the outline once it is dirty: a rect of outlineSize, or of the layer's size (int width << 32 | int
     * height) while outlineSize is unspecified. GUESS: the layer keeps no shape of its own, so the outline is its bounds.
     */
    public void updateOutline(){
        if (!this.outlineDirty) {
            return;
        }
        long sz = this.layerSize;
        int w = (int) (sz >> 32);
        int h = (int) (sz & 0xffffffffL);
        if (this.outlineSize != 9205357640488583168L) {
            w = Math.round(Float.intBitsToFloat((int) (this.outlineSize >> 32)));
            h = Math.round(Float.intBitsToFloat((int) (this.outlineSize & 0xffffffffL)));
        }
        android.graphics.Outline outline = new android.graphics.Outline();
        outline.setRect(0, 0, w, h);
        this.androidOutline = outline;
        this.outlineDirty = false;
    }
}
