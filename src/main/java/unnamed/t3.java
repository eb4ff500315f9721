package unnamed;

public final class t3 {
}
