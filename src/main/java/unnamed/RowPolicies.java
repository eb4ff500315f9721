package unnamed;

public final class RowPolicies {
}
