package unnamed;

public final class h42 {
}
