package unnamed;

public final class xl {
}
