package unnamed;

public final class Rows {
}
