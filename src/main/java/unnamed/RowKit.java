package unnamed;

public final class RowKit {
}
