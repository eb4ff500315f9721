package unnamed;

public final class ShadeKit {
}
