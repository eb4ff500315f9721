package unnamed;

public final class Coercions {
}
