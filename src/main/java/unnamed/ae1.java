package unnamed;

public final class ae1 {
}
