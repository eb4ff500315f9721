package unnamed;

public final class ColumnLayouts {
}
