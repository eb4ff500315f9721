package unnamed;

public class SelectionBackground {
    public SelectionBackground(float p0, long p1, Func0 p2, CornerShape p3) {}
}
