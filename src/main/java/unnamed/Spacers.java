package unnamed;

public final class Spacers {
}
