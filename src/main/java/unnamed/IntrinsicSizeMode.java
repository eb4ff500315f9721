package unnamed;

public final class IntrinsicSizeMode {
}
