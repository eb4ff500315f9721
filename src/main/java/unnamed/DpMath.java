package unnamed;

public final class DpMath {
}
