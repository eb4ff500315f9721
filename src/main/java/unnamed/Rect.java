package unnamed;

public class Rect {
    public Rect(float p0, float p1, float p2, float p3) {}
}
