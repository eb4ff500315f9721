package unnamed;

public final class Offsets {
}
