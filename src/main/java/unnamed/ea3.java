package unnamed;

public final class ea3 {
}
