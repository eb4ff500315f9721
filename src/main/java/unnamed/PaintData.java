package unnamed;

public class PaintData {
    public void resolve(){
        throw new UnsupportedOperationException("PaintData.resolve");
    }
}
