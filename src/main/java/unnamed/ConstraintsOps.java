package unnamed;

public final class ConstraintsOps {
}
