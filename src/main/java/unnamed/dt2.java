package unnamed;

public final class dt2 {
}
