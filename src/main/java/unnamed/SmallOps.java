package unnamed;

public final class SmallOps {
}
