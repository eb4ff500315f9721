package unnamed;

public class PaintBuilder {
    public void setStrokeWidth(float p0){
        throw new UnsupportedOperationException("PaintBuilder.setStrokeWidth");
    }
    public void setFlags(int p0){
        throw new UnsupportedOperationException("PaintBuilder.setFlags");
    }
    public void setColor(long p0){
        throw new UnsupportedOperationException("PaintBuilder.setColor");
    }
}
