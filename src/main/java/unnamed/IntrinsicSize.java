package unnamed;

public final class IntrinsicSize {
}
