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
    public void updateOutline(){
        throw new UnsupportedOperationException("LayerData.updateOutline");
    }
}
