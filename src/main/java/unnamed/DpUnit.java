package unnamed;

public final class DpUnit {
}
