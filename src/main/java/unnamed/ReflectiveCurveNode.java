package unnamed;

public class ReflectiveCurveNode {
    public ReflectiveCurveNode(float p0, float p1, float p2, float p3) {}
}
