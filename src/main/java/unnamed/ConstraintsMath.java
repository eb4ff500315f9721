package unnamed;

public final class ConstraintsMath {
}
