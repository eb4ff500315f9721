package unnamed;

public class PathCallback {
    public PathCallback(byte p0) {}
}
