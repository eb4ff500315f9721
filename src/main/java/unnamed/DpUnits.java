package unnamed;

public final class DpUnits {
}
