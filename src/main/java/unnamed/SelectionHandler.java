package unnamed;

public class SelectionHandler {
    public SelectionHandler(float p0, int p1, int p2, long p3, Integer p4) {}
}
