package unnamed;

public class Radius {
    public Radius(float p0, float p1) {}
}
