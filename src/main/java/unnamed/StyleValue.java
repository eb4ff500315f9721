package unnamed;

public class StyleValue {
    public long getColor(){
        throw new UnsupportedOperationException("StyleValue.getColor");
    }
    public ListUtils getBrush(){
        throw new UnsupportedOperationException("StyleValue.getBrush");
    }
    public float getAlpha(){
        throw new UnsupportedOperationException("StyleValue.getAlpha");
    }
}
