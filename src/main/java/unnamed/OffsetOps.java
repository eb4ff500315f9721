package unnamed;

public final class OffsetOps {
}
