package unnamed;

public final class PackedConstraints {
}
