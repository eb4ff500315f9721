package unnamed;

/** The properties a graphics layer block sets (the twin of Draw.LayerProps, which reads these fields by name). */
public class LayerScope {
    public Object /* used: getDensity()*/ density;
    public Object outline;
    public Object size;
    public Object direction;
    public Object /* used: createOutline(Q_LayerScope__size,Q_LayerScope__direction,Q_LayerScope__density)*/ shape;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float shadowElevation;

    public void setScaleX(float p0){
        this.scaleX = p0;
    }
    public void setScaleY(float p0){
        this.scaleY = p0;
    }
    /** The shadow elevation in px. */
    public void setElevation(float p0){
        this.shadowElevation = p0;
    }
    public void setShape(RoundedShape p0){
        this.shape = p0;
    }
}
