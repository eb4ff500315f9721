package unnamed;

/** A graphics layer's properties: translation, rotation, scale, pivot and its position and size in the parent. */
public class LayerImpl {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long pivotOffset;
    public int left;
    public int top;
    public long size;

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setPivotOffset(long pivot) {
        this.pivotOffset = pivot;
    }

    /** The layer's top-left in its parent (ints) and its size (int width << 32 | int height). */
    public void setPosition(int left, int top, long size) {
        this.left = left;
        this.top = top;
        this.size = size;
    }

    public void record(Dimens density, LayoutDirection layoutDirection, LayerData layer, Object block) {
        throw new UnsupportedOperationException("LayerImpl.record: layers are drawn in place by the layout part");
    }
}
