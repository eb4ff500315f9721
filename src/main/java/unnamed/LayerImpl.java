package unnamed;

public class LayerImpl {
    public float getTranslationX(){
        throw new UnsupportedOperationException("LayerImpl.getTranslationX");
    }
    public float getTranslationY(){
        throw new UnsupportedOperationException("LayerImpl.getTranslationY");
    }
    public float getRotationX(){
        throw new UnsupportedOperationException("LayerImpl.getRotationX");
    }
    public float getRotationY(){
        throw new UnsupportedOperationException("LayerImpl.getRotationY");
    }
    public float getRotationZ(){
        throw new UnsupportedOperationException("LayerImpl.getRotationZ");
    }
    public float getScaleX(){
        throw new UnsupportedOperationException("LayerImpl.getScaleX");
    }
    public float getScaleY(){
        throw new UnsupportedOperationException("LayerImpl.getScaleY");
    }
    public void setPosition(int p0, int p1, long p2){
        throw new UnsupportedOperationException("LayerImpl.setPosition");
    }
    public void record(Dimens p0, LayoutDirection p1, LayerData p2, Object p3){
        throw new UnsupportedOperationException("LayerImpl.record");
    }
}
