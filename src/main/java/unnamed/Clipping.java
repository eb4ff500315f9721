package unnamed;

public final class Clipping {
}
