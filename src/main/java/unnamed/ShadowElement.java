package unnamed;

public class ShadowElement {
    public ShadowElement(float p0, float p1, byte p2) {}
}
