package unnamed;

public final class nj {
}
