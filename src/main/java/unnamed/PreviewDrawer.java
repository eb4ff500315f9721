package unnamed;

public class PreviewDrawer {
    public PreviewDrawer(long p0, boolean p1, long p2, Colour p3, long p4) {}
}
