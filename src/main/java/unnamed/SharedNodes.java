package unnamed;

public final class SharedNodes {
}
