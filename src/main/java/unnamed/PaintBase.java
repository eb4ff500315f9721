package unnamed;

public class PaintBase {
    public PaintBase(PaintState p0) {}
    public PaintBase() {}
}
