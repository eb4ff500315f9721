package unnamed;

public final class ConstraintsFactory {
}
