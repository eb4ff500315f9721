package unnamed;

public final class MeasurePolicies {
}
