package unnamed;

public final class IntOffsets {
}
