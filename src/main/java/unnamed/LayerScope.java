package unnamed;

public class LayerScope {
    public Object /* used: getDensity()*/ density;
    public Object outline;
    public Object size;
    public Object direction;
    public Object /* used: createOutline(Q_LayerScope__size,Q_LayerScope__direction,Q_LayerScope__density)*/ shape;
    public void setScaleX(float p0){
        throw new UnsupportedOperationException("LayerScope.setScaleX");
    }
    public void setScaleY(float p0){
        throw new UnsupportedOperationException("LayerScope.setScaleY");
    }
    public void setElevation(float p0){
        throw new UnsupportedOperationException("LayerScope.setElevation");
    }
    public void setShape(RoundedShape p0){
        throw new UnsupportedOperationException("LayerScope.setShape");
    }
}
