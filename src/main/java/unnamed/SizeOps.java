package unnamed;

public final class SizeOps {
}
