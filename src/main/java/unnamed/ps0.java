package unnamed;

public final class ps0 {
}
