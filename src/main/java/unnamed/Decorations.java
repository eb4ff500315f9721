package unnamed;

public final class Decorations {
}
