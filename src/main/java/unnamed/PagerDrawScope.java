package unnamed;

/**
 * The graphics-layer scope under the name BounceDrawBlock (Sand's tube layer) gives it: Draw.LayerProps is the one
 * a layer block is handed. state is the scope itself, for its density; translateX, setRotation and setAlpha set
 * the layer's translation, rotation and alpha.
 */
public abstract class PagerDrawScope {
    public final PagerDrawScope state = this;

    public abstract float getDensity();

    public abstract void translateX(float x);

    public abstract void setRotation(float rotation);

    public abstract void setAlpha(float alpha);
}
