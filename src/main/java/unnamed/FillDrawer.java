package unnamed;

public class FillDrawer {
    public FillDrawer(long p0, byte p1) {}
}
