package unnamed;

public final class mi {
}
