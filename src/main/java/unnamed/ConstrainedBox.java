package unnamed;

public final class ConstrainedBox {
}
