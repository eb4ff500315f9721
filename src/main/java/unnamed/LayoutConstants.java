package unnamed;

public final class LayoutConstants {
}
