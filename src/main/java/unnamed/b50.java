package unnamed;

public final class b50 {
}
