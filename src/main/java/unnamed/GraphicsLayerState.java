/*
 * Mutable layer transform that starts with no translation or rotation, scale 1, camera distance 8
 * and the center transform origin.
 */
package unnamed;

public final class GraphicsLayerState {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public GraphicsLayerState() {
        int marker = TransformOrigins.marker;
        this.transformOrigin = TransformOrigins.center;
    }
}
