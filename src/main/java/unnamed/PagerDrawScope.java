package unnamed;

public class PagerDrawScope extends DrawScope {
    public PagerDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public PagerDrawScope(DrawScope scope) {
        copyFrom(scope);
    }

    public DrawScope state = this;
    public float rotation;
    public float alpha = 1.0f;

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float translationX;

    public void translateX(float x) {
        this.translationX = x;
    }
}
