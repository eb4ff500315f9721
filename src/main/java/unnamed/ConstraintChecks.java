package unnamed;

public final class ConstraintChecks {
}
