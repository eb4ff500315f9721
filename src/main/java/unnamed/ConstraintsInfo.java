package unnamed;

public final class ConstraintsInfo {
}
