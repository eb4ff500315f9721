package unnamed;

public final class ColumnKit {
}
