package unnamed;

public final class Log2 {
}
