package unnamed;

public class PaintAction {
    public Object colorIndex;
    public PaintAction(int p0) {}
}
