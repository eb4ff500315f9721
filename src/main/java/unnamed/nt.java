package unnamed;

public final class nt {
}
