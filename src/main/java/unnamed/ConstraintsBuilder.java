package unnamed;

public final class ConstraintsBuilder {
}
