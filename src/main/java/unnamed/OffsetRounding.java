package unnamed;

public final class OffsetRounding {
}
