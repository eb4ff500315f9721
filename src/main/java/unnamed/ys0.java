package unnamed;

public final class ys0 {
}
