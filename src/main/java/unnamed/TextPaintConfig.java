package unnamed;

public class TextPaintConfig {
    public double maxIntrinsicWidth(){
        throw new UnsupportedOperationException("TextPaintConfig.maxIntrinsicWidth");
    }
}
