package unnamed;

public final class Columns {
}
